/*
 * A pre-draw callback that switches on a kind: kind 0 runs the max-lines adjustment for a
 * MaxLinesController, kind 1 calls W0 on a coordinator layout, and any other kind reports rotation
 * changes of a RotationTracker's view.
 */
package app.util;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.BoundTextView;
import motion.RotationTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                MaxLinesController controller = (MaxLinesController) this.target;
                MaxLinesParams params = controller.params;
                boolean z = true;
                // With no params or empty text, the frame draws unchanged and the listener stays
                // registered.
                if (params != null) {
                    BoundTextView textView = controller.view;
                    if (!TextUtils.isEmpty(textView.getText())) {
                        // Second pass after a change: the new limit has been laid out, so the
                        // listener removes itself.
                        if (controller.pending) {
                            controller.removePreDrawListener();
                            controller.pending = false;
                        } else {
                            Integer num = Integer.MAX_VALUE;
                            int lineCount = textView.getLineCount();
                            int i = params.maxLines;
                            // With maxLines 3 and minHiddenLines 2, text of 6 lines collapses to
                            // 3, but text of 5 lines stays unlimited.
                            if (lineCount > params.minHiddenLines + i) {
                                num = null;
                            }
                            if (num != null) {
                                i = num.intValue();
                            }
                            if (i != textView.getMaxLines()) {
                                textView.setMaxLines(i);
                                controller.pending = true;
                                // Returning false cancels this frame, so layout reruns with the
                                // new limit before anything is drawn.
                                z = false;
                            } else {
                                // The limit already matches, so no relayout is needed and the
                                // listener stops.
                                controller.removePreDrawListener();
                            }
                        }
                    }
                }
                return z;
            case 1:
                ((CoordinatorLayout) this.target).W0(0);
                return true;
            default:
                RotationTracker rotationTracker = (RotationTracker) this.target;
                float rotation = rotationTracker.view.getRotation();
                // Notifies only when the rotation differs from the last value seen.
                if (rotationTracker.lastRotation != rotation) {
                    rotationTracker.lastRotation = rotation;
                    rotationTracker.notifyRotation();
                }
                return true;
        }
    }
}
