package settings;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;
import java.util.List;

/**
 * Whether this keyboard is enabled among the system's input methods, and whether it is the current
 * one: what the setup wizard waits for (its enable step's flow), and what decides whether the
 * wizard's "finish setting up" reminder is posted (notification.WizardLifecycleObserver).
 */
public final class ChannelSettings {
    public final Context context;
    public final InputMethodManager inputMethodManager;

    public ChannelSettings(Context context, InputMethodManager inputMethodManager) {
        this.context = context;
        this.inputMethodManager = inputMethodManager;
    }

    /** This keyboard is enabled in the system settings (a failing query counts as not enabled). */
    public boolean isEnabled() {
        String packageName = context.getPackageName();
        List<InputMethodInfo> enabled;
        try {
            enabled = inputMethodManager.getEnabledInputMethodList();
        } catch (RuntimeException e) {
            enabled = null;
        }
        if (enabled == null) {
            enabled = Collections.emptyList();
        }
        for (InputMethodInfo info : enabled) {
            if (packageName.equals(info.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** This keyboard is enabled and is the current input method. */
    public boolean isSelected() {
        String current = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return isEnabled() && current != null && current.startsWith(context.getPackageName() + "/");
    }
}
