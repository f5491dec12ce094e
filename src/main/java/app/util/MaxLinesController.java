/*
 * Holds the state for one text view's max-lines adjustment: the pre-draw listener, the params, and
 * a pending flag that PreDrawListener carries across two frames; removePreDrawListener can be
 * called repeatedly and leaves the field null.
 */
package app.util;

import binding.BoundTextView;

public final class MaxLinesController {
    public final BoundTextView view;
    public PreDrawListener preDrawListener;
    public AttachStateListener attachListener;
    public MaxLinesParams params;
    public boolean pending;

    public MaxLinesController(BoundTextView view) {
        this.view = view;
    }

    public final void removePreDrawListener() {
        if (this.preDrawListener != null) {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        }
        this.preDrawListener = null;
    }
}
