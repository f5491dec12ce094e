package div.binding;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yandex.passport.internal.ui.base.BaseAutoLoginActivity;

/**
 * Gesture listener of the auto-login dialog (kind 2): a fling upwards dismisses the dialog, as the
 * countdown does.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public SwipeGestureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (velocityY < 0 && Math.abs(velocityY) > Math.abs(velocityX)) {
            ((BaseAutoLoginActivity) target).onDismiss();
            return true;
        }
        return false;
    }
}
