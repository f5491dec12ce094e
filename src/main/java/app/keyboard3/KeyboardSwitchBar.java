package app.keyboard3;

import android.view.View;
import android.view.ViewGroup;

/**
 * The bar beside the keyboard that switches between the keyboard and the panels: its height
 * follows the keyboard's (the switcher sets it as each keyboard is applied) unless a panel fixes it.
 */
public final class KeyboardSwitchBar {
    /** The bar's view; null until the input view that holds it is made. */
    public View view;
    /** The last height set (pixels); -1 before any. */
    public int keyboardHeight = -1;

    public void setKeyboardHeight(int height) {
        keyboardHeight = height;
        View bar = view;
        if (bar == null) {
            return;
        }
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            bar.setLayoutParams(params);
        }
    }
}
