/*
 * Callback interface that receives a MotionEvent through its single handleTouch method.
 */
package ui.touch;

import android.view.MotionEvent;

public interface TouchListener {
    void handleTouch(MotionEvent motionEvent);
}
