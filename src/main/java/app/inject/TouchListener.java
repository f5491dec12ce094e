/*
 * Touch handler whose behaviour is fixed by kind. Kinds 0 and 1 consume every touch. Any other
 * kind passes the touch on but stops the parent from intercepting it until the finger lifts.
 */
package app.inject;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result;

        switch (this.kind) {
            case 0:
                result = true;
                break;
            case 1:
                // Reads the owning view's static field; the value itself is unused.
                int skipCallbacks = com.google.android.material.R.style.Widget_Material3_SearchView;
                result = true;
                break;
            default:
                // Reads the owning view's static field; the value itself is unused.
                int skipCallbacks2 = ClipboardAddRecordView.$stable;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 keeps the action code without the pointer index; 1 is
                // MotionEvent.ACTION_UP, after which the parent may intercept again.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the view's own touch handling go on.
                result = false;
                break;
        }
        return result;
    }
}
