/*
 * Hides and shows the soft keyboard through a WindowInsetsController when one is available. It
 * uses the stored controller first and otherwise asks the stored view for one. Hiding registers an
 * ImeControlListener with a fresh false flag and calls InputMethodManager while that flag is still
 * false. It then unregisters the listener and asks the controller to hide IME insets. With no
 * controller at all, hiding goes to the ObjectWrapper version, which works on the wrapped value
 * rather than on the view field. Showing always ends in the inherited focus logic.
 */
package app.holder;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeAwareHolder extends ObjectWrapper {
    /**
     * Set by callers after construction and kept apart from the wrapped value, which the inherited
     * methods cast to View.
     */
    public View view;
    public WindowInsetsController insetsController;

    public ImeAwareHolder(Object obj) {
        super(obj);
    }

    @Override
    public final void hideKeyboard() {
        WindowInsetsController windowInsetsController = this.insetsController;
        View view = this.view;
        if (windowInsetsController == null && view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ImeControlListener listener = new ImeControlListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // The flag is checked right after registering. If the listener has already set it,
            // only the controller hide below runs, and the InputMethodManager call is skipped.
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            // Runs whether or not the InputMethodManager path ran. The return that follows keeps
            // the inherited hideKeyboard from running as well.
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideKeyboard();
    }

    @Override
    public final void requestInputFocus() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null && view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            // The controller show comes before the inherited requestInputFocus, and that inherited
            // call still runs when no controller exists.
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.requestInputFocus();
    }
}
