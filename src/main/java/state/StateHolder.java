package state;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * This keyboard's state (the app container's stateHolder): whether it is among the system's enabled
 * input methods and whether it is the one selected now, and the holder of the current input's window
 * state (current: the service's LockedSingleton, which the key detector reads the window state from).
 */
public class StateHolder {
    public final Context context;
    /** The holder of the current input's window state. */
    public final text.lang.LockedSingleton current = text.lang.LockedSingleton.INSTANCE;

    public StateHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether this app's input method is enabled in the system settings. */
    public boolean isEnabled() {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return false;
        }
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            if (context.getPackageName().equals(info.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether this app's input method is the current one. */
    public boolean isSelected() {
        String current = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return current != null && current.startsWith(context.getPackageName() + "/");
    }
}
