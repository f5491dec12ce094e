/*
 * Function that takes a DisposableEffectScope and returns an ActivityOrientationObserver for the
 * same activity, so the orientation request is cleared when the effect is disposed.
 */
package app.auth.ui;

import android.app.Activity;

public final class OrientationObserverFactory implements kotlin.jvm.functions.Function1 {

    public final int mode;

    public final Activity activity;

    public OrientationObserverFactory(Activity activity, int i2) {
        this.mode = i2;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
        // Modes 0 to 2 pass through unchanged and any other value becomes 3; the scope argument is
        // cast and not otherwise used.
        switch (i2) {
            case 0:
                return new ActivityOrientationObserver(this.activity, 0);
            case 1:
                return new ActivityOrientationObserver(this.activity, 1);
            case 2:
                return new ActivityOrientationObserver(this.activity, 2);
            default:
                return new ActivityOrientationObserver(this.activity, 3);
        }
    }
}
