package app.panels;

import android.view.View;

import app.keyboard2.InputViewController;
import ru.yandex.androidkeyboard.quicksettings.views.QuickSettingsView;

/**
 * The quick settings panel (the keyboard's mode 4, the mode list's quick settings button): QuickSettingsView, made on
 * its first opening, with its actions (kk.QuickSettingsController) over the keyboard's settings that its switches
 * change (tk.KeyboardSettings: the number row, the editor panel), the keys' feedback and the keyboard's event reporter;
 * it takes the keyboard's theme as it opens.
 */
public final class QuickSettingsPanel {
    public static final int MODE_QUICK_SETTINGS = 4;

    /** The panel's view; null until it first opens. */
    public QuickSettingsView view;

    public View open(InputViewController controller) {
        if (view == null) {
            view = new QuickSettingsView(controller.getInputView().getContext(), null);
            view.setActionsListener(new kk.QuickSettingsController(new tk.KeyboardSettings(paint.PaintUtils.getComponent(controller.keyboardService).getSettings()),
                    controller.getFeedback(), view, controller.metrics));
        }
        if (controller.getThemeState() != null) {
            view.applyTheme(controller.getThemeState());
        }
        view.setVisibility(View.VISIBLE);
        return view;
    }
}
