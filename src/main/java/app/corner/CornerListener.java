/*
 * Callback that receives a touch event together with the corner it concerns.
 */
package app.corner;

import android.view.MotionEvent;

public interface CornerListener {
    void onCornerTouch(MotionEvent event, Corner corner);
}
