package holder;

import android.content.Context;
import android.view.GestureDetector;

/**
 * The click handling of a touchable view: its gesture detector turns the view's touch events into
 * taps, long presses and flings for the listener (DispatchingTouchListener hands each event to
 * detector after the optional touch callback).
 */
public final class ClickCallback {
    public final GestureDetector detector;

    public ClickCallback(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
