/*
 * Compose disposable-effect result that sets the held activity's requested orientation to -1
 * (SCREEN_ORIENTATION_UNSPECIFIED) when the effect leaves composition.
 */
package app.auth.ui;

import android.app.Activity;

public final class ActivityOrientationObserver implements androidx.compose.runtime.DisposableEffectResult {

    public final int mode;

    public final Activity activity;

    public ActivityOrientationObserver(Activity activity, int i2) {
        this.mode = i2;
        this.activity = activity;
    }

    @Override
    public final void dispose() {
        // Every branch, default included, makes the same call, so the mode set by
        // OrientationObserverFactory does not change the result.
        switch (this.mode) {
            case 0:
                this.activity.setRequestedOrientation(-1);
                break;
            case 1:
                this.activity.setRequestedOrientation(-1);
                break;
            case 2:
                this.activity.setRequestedOrientation(-1);
                break;
            default:
                this.activity.setRequestedOrientation(-1);
                break;
        }
    }
}
