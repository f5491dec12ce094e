// Stand-in: the maker's div-layout SDK's layout view (the SDK is not served to us); plain: an empty frame that renders nothing.
package views;

import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Div2View extends FrameLayout {
    public Div2View(viewcontext.ViewContext context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        super(context, attrs, defStyleAttr);
    }

    /** Renders nothing: the SDK is not here. */
    public boolean setData(Object data, Object tag) {
        return false;
    }

    /** Applies nothing: the SDK is not here. */
    public boolean applyPatch(Object patch) {
        return false;
    }

    /** Runs the given work on the view's thread, after the current frame. */
    public void enqueue(Runnable work) {
        post(work);
    }
}
