package app.keyboard2;

import com.android.inputmethod.latin.LatinIME;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;

import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;

/**
 * Controls the keyboard's input view for the input method service, which creates it and hands it
 * each new input view (setInputView). Same object as its base KeyboardFragment.
 */
public class InputViewController extends KeyboardFragment {
    /** The input view's root, as the service inflated it; null before the first input view. */
    public View rootContainer;
    /** The keyboard layout inside the root, or null when the root holds none. */
    public KeyboardLayout keyboardLayout;
    /** Whether the left button shows a back arrow instead of its usual action. */
    public boolean isBackArrowMode;

    /** The app's event reporter (the Application registers it at its start); the panels' event senders report through it. */
    public final app.metrics.EventReporter resourceCache;
    /** The panels' name for resourceCache (the same reporter). */
    public final app.metrics.EventReporter metrics;
    /** The service's context, as the panels inflate and look up system services with it. */
    public final service.KeyboardContext context;

    public InputViewController(LatinIME service) {
        super(service);
        resourceCache = paint.PaintUtils.getReporter(service);
        metrics = resourceCache;
        context = new service.KeyboardContext(service);
        connectivity = new connection.ConnectionInteractor(service);
    }

    /** The input view's layout host (NotifyLayoutLambda: a layout setting changed): notifyLayout lays the input view out again. */
    public final LayoutHost keyboardHost = new LayoutHost();

    /** Lays the input view out again after the keyboard's height, paddings or rows changed; nothing before the first input view. */
    public final class LayoutHost {
        public void notifyLayout() {
            if (rootContainer != null) {
                rootContainer.requestLayout();
            }
        }
    }

    /** The service calls this with each view it returns from onCreateInputView. */
    public void setInputView(View root) {
        rootContainer = root;
        keyboardLayout = findKeyboardLayout(root);
    }

    private static KeyboardLayout findKeyboardLayout(View view) {
        if (view instanceof KeyboardLayout) {
            return (KeyboardLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                KeyboardLayout found = findKeyboardLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The panels' name for the input view's root. */
    public View getInputView() {
        return rootContainer;
    }

    /** The themed context that the switcher parses the keyboard layouts with (the same as context). */
    public service.KeyboardContext getKeyboardContext() {
        return context;
    }

    /** Inflates a panel's layout with the service's inflater (the caller attaches it). */
    public View inflateLayout(int layoutId) {
        return keyboardService.getLayoutInflater().inflate(layoutId, null);
    }

    public View getRootContainer() {
        return rootContainer;
    }

    public boolean hasKeyboardLayout() {
        return keyboardLayout != null;
    }

    /** The connection to the editor now, or null when no input is bound. */
    public InputConnection getInputConnection() {
        return keyboardService.getCurrentInputConnection();
    }

    public boolean isKeyboardVisible() {
        return keyboardService.isInputViewShown();
    }

    /** Whether the keyboard's own UI language (first configured locale) is Russian. */
    public boolean isRuLocale() {
        return "ru".equals(keyboardService.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
    /**
     * Which panels cover or replace the keys now (editor panel, and whether it is minimized; the
     * search, clipboard and translator panels); each panel sets its flag as it opens and closes.
     * The switcher recomputes the keyboard's visibility only while none of them shows.
     */
    public boolean editorPanelShown, editorPanelMinimized, searchShown, clipboardShown, translatorShown;
    /** Whether the keyboard's height is fixed by a panel (the switch bar then keeps its height). */
    public boolean keyboardHeightFixed;

    public boolean isEditorPanelShown() { return editorPanelShown; }
    public boolean isEditorPanelMinimized() { return editorPanelMinimized; }
    public boolean isSearchShown() { return searchShown; }
    public boolean isClipboardShown() { return clipboardShown; }
    public boolean isTranslatorShown() { return translatorShown; }
    public boolean isKeyboardHeightFixed() { return keyboardHeightFixed; }

    /** Shows or hides the editor panel (the cursor and selection panel over the keys). */
    public void setEditorPanelVisible(boolean visible) {
        editorPanelShown = visible;
        if (!visible) {
            editorPanelMinimized = false;
        }
    }
    /**
     * Hooks the switcher calls when the keyboard closes or a layout set is loaded, so that the panels
     * around the keys (services bar, suggestion panels, editor panel) follow. No such panel is part
     * of the input view yet, so there is nothing to lay out.
     */
    public void updateServicesVisibility() {
    }

    /**
     * The suggest panel's right button: the keyboard is hidden unless voice input is running in it
     * (then the button only closes the panel).
     */
    public static void hideKeyboardIfIdle(KeyboardFragment host) {
        if (!host.speechPanelActive) {
            host.keyboardService.requestHideSelf(0);
        }
    }

    public void updateSuggestPanelsLayout() {
    }

    public void updateEditorPanel() {
    }

    public void onKeyboardLayoutSetLoaded() {
    }

    /** Whether the swipe (gesture typing) hints show over the keys; the controller hides them when the editor panel closes. */
    public boolean swipeHintsShown;

    public void hideSwipeHints() {
        swipeHintsShown = false;
    }

    /** The keyboard's current theme (its colours and its effect: tint "leaf_fall" ...); views follow its state flow. */
    public final themes.ThemeHolder themeStore = new themes.ThemeHolder(null);

    public themes.ThemeHolder getThemeStore() {
        return themeStore;
    }

    /** The theme in force now (null before one is applied). */
    public app.ui4.ThemeConfig getThemeState() {
        return themeStore.getTheme();
    }

    /** The keyboard's panel view and the toolbar view over it (the banner is placed between them); null until each is made. */
    public View keyboardPanel, toolbarPanel;

    public View getKeyboardPanel() {
        return keyboardPanel;
    }

    public View getToolbarPanel() {
        return toolbarPanel;
    }

    /** The service's resources, read anew on each get (they change with the configuration). */
    public final java.util.function.Supplier<android.content.res.Resources> resourcesProvider = () -> keyboardService.getResources();

    /** Builds the keyboard's views anew (after the word blacklist or a layout setting changed). */
    public void refreshKeyboard() {
        refreshKeyboardViews();
    }

    /** Whether an input view is started now (between onStartInputView and onFinishInputView). */
    public boolean isInputActive() {
        return inputViewStarted;
    }

    /** Whether the panel over the keys (the suggestion panel's expanded list) is expanded. */
    public boolean panelExpanded;

    public void setPanelExpanded(boolean expanded) {
        panelExpanded = expanded;
    }

    /** Whether the device has a network connection (the first promo shows only while online). */
    public final connection.ConnectionInteractor connectivity;

    /** Starts the activities that the keyboard's panels open (a link, a search result), in a new task: the service has no activity of its own. */
    public final IntentLauncher launcher = new IntentLauncher();

    /** The launcher of launcher: an activity that is not there is not started. */
    public final class IntentLauncher {
        public void launch(android.content.Intent intent) {
            try {
                keyboardService.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (android.content.ActivityNotFoundException e) {
                // nothing handles the intent: the click does nothing
            }
        }
    }

    /** Whether the space bar's action mode (a long press on space: the keys move the cursor) is on. */
    public boolean spaceActionMode;

    public void setSpaceActionMode(boolean on) {
        spaceActionMode = on;
    }

    /** Hides the suggestion strip (the space-action mode takes its place). */
    public void hideCandidates() {
        suggestPanelShown = false;
    }

    /** Hides the toolbar over the keys (the space-action mode takes its place). */
    public void hideToolbar() {
        if (toolbarPanel != null) {
            toolbarPanel.setVisibility(View.GONE);
        }
    }
}
