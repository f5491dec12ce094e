package app.panels;

import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.keyboard2.ControllerCallback;
import app.keyboard2.FlagCondition;
import app.keyboard2.InputConnectionProvider;
import app.keyboard2.InputViewController;
import app.keyboard2.KeyboardFragment;
import app.keyboard2.ResultHandler;
import app.keyboard2.TranslateEventSender;
import app.ui.view2.InflatingStub;
import clipboard.ClipboardHistory;
import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

/**
 * The panels that take the keys' place by the keyboard's mode (KeyboardFragment.switchKeyboardMode; the codes as
 * SuggestModeTracker and app.modes.ModeSwitcher give them: 0 the keys, 1 translate, 2 clipboard, 3 search,
 * 4 quick settings, 5 speech, 6 AI assistant, 7 Alice search). A panel is made on its first opening and laid over
 * the key area of the input view, as high as the keys; the key view is hidden while a panel shows and comes back
 * with mode 0 (or a mode that has no panel here).
 */
public final class KeyboardPanels {
    public static final int MODE_KEYS = 0;
    public static final int MODE_CLIPBOARD = 2;
    /** The clipboard table's theme (its own inflation takes it): the tabs the presenter makes take it too. */
    private static final int CLIPBOARD_THEME = 2132083662;

    public final KeyboardFragment host;
    /** The clipboard panel's table (ClipboardTableView) and its presenter; null until the clipboard first opens. */
    public ClipboardTableView clipboardTable;
    /** The panel that takes the keys' place now; null while the keys show. */
    public View shownPanel;

    public KeyboardPanels(KeyboardFragment host) {
        this.host = host;
    }

    /**
     * The clipboard's history follows the system clipboard from the service's start: each copy (in any app) is
     * recorded, so that it shows in the clipboard panel (ClipboardHistory.onPrimaryClipChanged).
     */
    public void start() {
        ClipboardHistory history = clipboardHistory();
        ClipboardManager manager = (ClipboardManager) history.clipboardManagerHolder.getValue();
        if (manager != null) {
            manager.removePrimaryClipChangedListener(history);
            manager.addPrimaryClipChangedListener(history);
        }
    }

    private ClipboardHistory clipboardHistory() {
        return (ClipboardHistory) paint.PaintUtils.getComponent(host.keyboardService).clipboardHistory.getValue();
    }

    /** The mode changed: that mode's panel takes the keys' place; the keys come back for a mode without one. */
    public void onModeChanged(int mode) {
        if (!(host instanceof InputViewController)) {
            return;
        }
        InputViewController controller = (InputViewController) host;
        if (!(controller.getInputView() instanceof ViewGroup)) {
            return;
        }
        View panel = mode == MODE_CLIPBOARD ? openClipboard(controller) : null;
        if (shownPanel != null && shownPanel != panel) {
            closePanel(shownPanel);
        }
        shownPanel = panel;
        View keys = controller.mainKeyboardView;
        if (keys != null) {
            keys.setVisibility(panel == null ? View.VISIBLE : View.INVISIBLE);
        }
        controller.clipboardShown = panel != null && panel == clipboardTable;
        controller.isBackArrowMode = panel != null;
    }

    private void closePanel(View panel) {
        if (panel == clipboardTable) {
            clipboardTable.hide();
        } else {
            panel.setVisibility(View.GONE);
        }
    }

    /** Lays the panel over the key area of the current input view (a refreshed input view takes it over). */
    private void place(InputViewController controller, View panel) {
        ViewGroup root = (ViewGroup) controller.getInputView();
        int height = controller.mainKeyboardView != null && controller.mainKeyboardView.getKeyboard() != null
                ? controller.mainKeyboardView.getKeyboard().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
        if (panel.getParent() != root) {
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            root.addView(panel, params);
        } else {
            panel.setLayoutParams(params);
        }
    }

    /**
     * The clipboard panel: the table of the history and the saved texts (ClipboardTableView) driven by the
     * clipboard's presenter (ClipboardPresenter2, kept as the host's clipboardPresenter); a tap on a text pastes it
     * into the editor (ClipboardPresenter2.selectText). Guess at the presenter's conditions, from their uses: the
     * widget's "landscape" condition is FlagCondition 0 (no highlighted panel, no voice input), the mask is
     * FlagCondition 2 (a password field), the widget's enabled check is ControllerCallback 11 (the suggest panel
     * shows), and the reverse-translation holder gates on a suggest panel being there.
     */
    private View openClipboard(InputViewController controller) {
        if (clipboardTable == null) {
            ClipboardTableView table = new ClipboardTableView(controller.getInputView().getContext());
            ClipboardPresenter clipboardContext = new ClipboardPresenter(clipboardHistory(),
                    new app.suggest.SuggestConfig(controller), new app.permissions.ThemesEditorAnalytics(controller.metrics));
            features.FeatureGate suggestPanelShown = () -> controller.suggestPanel != null;
            ClipboardPresenter2 presenter = new ClipboardPresenter2(new TranslateEventSender(controller),
                    new InflatingStub(new android.view.ContextThemeWrapper(controller.getInputView().getContext(), CLIPBOARD_THEME)),
                    controller.settingsSource.pushRepo,
                    new InputConnectionProvider(controller, 0),
                    new app.holder.TaggedHolder(suggestPanelShown, controller.suggestPanel, controller.featureFlags, 0),
                    new FlagCondition(controller, 0), new FlagCondition(controller, 2), new ControllerCallback(controller, 11),
                    controller.featureFlags, clipboardContext, controller.getLifecycle(), new ResultHandler(controller, 2));
            table.setPresenter(presenter);
            presenter.tableView = table;
            controller.clipboardPresenter = presenter;
            clipboardTable = table;
        }
        place(controller, clipboardTable);
        clipboardTable.show(null);
        controller.clipboardPresenter.updateTableState();
        return clipboardTable;
    }
}
