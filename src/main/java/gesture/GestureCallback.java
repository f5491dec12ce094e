package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gesture listener of a touch handler, picked by kind; kind 3 is the speech dialog's list
 * sheet (ru.yandex.speechkit.gui.ListSheetTouchListener): a single tap is taken as recognized, so
 * the sheet leaves that touch to the list (a hypothesis is chosen) instead of dragging.
 */
public final class GestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object owner;

    public GestureCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
