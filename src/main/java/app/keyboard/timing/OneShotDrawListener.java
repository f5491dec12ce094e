/*
 * Draw listener that reacts only to the first onDraw of its view, scheduling the first-frame
 * timing and then its own removal on the main looper.
 */
package app.keyboard.timing;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.indexing.IndexedRef;

public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
    public final /* synthetic */ ViewGroup view;
    public final /* synthetic */ IndexedRef keyboard;
    public final /* synthetic */ Handler handler;
    public boolean drawn;

    public /* synthetic */ OneShotDrawListener(ViewGroup view, IndexedRef keyboard) {
        this.view = view;
        this.keyboard = keyboard;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDraw() {
        if (!this.drawn) {
            this.drawn = true;
            Handler handler = this.handler;
            // Timing goes to the front of the queue so it runs ahead of other pending main-thread
            // work. Removal is posted rather than done here because an OnDrawListener cannot be
            // removed during draw dispatch.
            handler.postAtFrontOfQueue(new DrawListenerRunnable(this, 0));
            handler.post(new DrawListenerRunnable(this, 1));
        }
    }
}
