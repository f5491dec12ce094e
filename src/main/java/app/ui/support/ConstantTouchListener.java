/*
 * A touch listener whose answer depends only on its mode: mode 1 returns false so the touch passes
 * on, and any other mode returns true, consuming it.
 */
package app.ui.support;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConstantTouchListener(int i) {
        mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return switch (mode) {
            case 0 -> true;
            case 1 -> false;
            default -> true;
        };
    }
}
