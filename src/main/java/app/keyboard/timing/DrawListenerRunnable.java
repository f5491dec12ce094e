/*
 * Runs the deferred work of OneShotDrawListener on the main thread. Kind 0 records the first
 * keyboard frame draw. When the listener's IndexedRef has index 0 it times the cold path, and
 * otherwise the hot path, each through FrameTimer.startDraw with its own TimingKey. Any other kind
 * detaches the listener from its view's ViewTreeObserver.
 */
package app.keyboard.timing;

import android.view.ViewTreeObserver;

import app.indexing.FirstFrameState;
import app.indexing.IndexedRef;
import app.perf.PerfMarkers;

public final class DrawListenerRunnable implements Runnable {
    public final /* synthetic */ int kind;

    public final /* synthetic */ OneShotDrawListener listener;

    public /* synthetic */ DrawListenerRunnable(OneShotDrawListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IndexedRef currentRef = this.listener.keyboard;
                switch (currentRef.index) {
                    case 0: {
                        FirstFrameState firstFrameState = currentRef.value;
                        // Clearing coldPending before timing means only the first draw after the
                        // flag was set is recorded as cold.
                        if (firstFrameState.coldPending) {
                            firstFrameState.coldPending = false;
                            FirstFrameState.logEvent("Keyboard.ColdFirstFrameDraw");
                            TimingKey COLD = PerfMarkers.keyboardColdFirstFrameDraw;
                            ((FrameTimer) firstFrameState.timer).startDraw(COLD);
                        }
                        return;
                    }
                    default: {
                        FirstFrameState firstFrameState = currentRef.value;
                        // The hot mark is skipped once started is true; this branch never changes
                        // started itself.
                        if (!firstFrameState.started) {
                            FirstFrameState.logEvent("Keyboard.HotFirstFrameDraw");
                            TimingKey HOT = PerfMarkers.keyboardHotFirstFrameDraw;
                            ((FrameTimer) firstFrameState.timer).startDraw(HOT);
                        }
                        return;
                    }
                }
            default:
                OneShotDrawListener current = this.listener;
                ViewTreeObserver observer = current.view.getViewTreeObserver();
                // A ViewTreeObserver that is no longer alive throws on removal, so the listener is
                // removed only from a live one.
                if (observer.isAlive()) {
                    observer.removeOnDrawListener(current);
                }
                return;
        }
    }
}
