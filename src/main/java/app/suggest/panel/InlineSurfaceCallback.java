/*
 * Places surfaces created for inline content under a given parent surface: each new child is
 * reparented to the stored surface in one transaction that is applied at once, and destruction
 * needs no work here.
 */
package app.suggest.panel;

import android.view.SurfaceControl;
import android.widget.inline.InlineContentView.SurfaceControlCallback;

public final class InlineSurfaceCallback implements SurfaceControlCallback {
    public final SurfaceControl surfaceControl;

    public InlineSurfaceCallback(SurfaceControl surfaceControl) {
        this.surfaceControl = surfaceControl;
    }

    public final void onCreated(SurfaceControl child) {
        new SurfaceControl.Transaction()
                .reparent(child, surfaceControl)
                .apply();
    }

    public final void onDestroyed(SurfaceControl surfaceControl) {
    }
}
