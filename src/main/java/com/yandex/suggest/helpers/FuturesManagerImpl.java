package com.yandex.suggest.helpers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Running work of a suggests source, by generation: work of a generation older than the one a
 * cancel message carries is cancelled on the main thread. Message 1 cancels what is older than the
 * current generation; message 2 what is older than its arg1 (SyncSuggestsSourceInteractor.cancelPending
 * turns a queued 1 into a 2 with the generation of that moment).
 */
public class FuturesManagerImpl {

    /** The current generation; cancelPending locks on it while it re-queues the handler's messages. */
    @NonNull
    public final AtomicInteger generation = new AtomicInteger();
    /** Running work with the generation it was started in. */
    final List<Object[]> futures = new ArrayList<>();
    @NonNull
    public final Handler handler = new FuturesHandler(this);

    /** Cancels (interrupting) the work started before the given generation. */
    void cancelOlderThan(final int gen) {
        synchronized (futures) {
            for (Iterator<Object[]> it = futures.iterator(); it.hasNext(); ) {
                final Object[] entry = it.next();
                if ((Integer) entry[0] < gen) {
                    ((Future<?>) entry[1]).cancel(true);
                    it.remove();
                }
            }
        }
    }

    public static class FuturesHandler extends Handler {
        private final FuturesManagerImpl manager;

        FuturesHandler(final FuturesManagerImpl manager) {
            super(Looper.getMainLooper());
            this.manager = manager;
        }

        @Override
        public void handleMessage(@NonNull final Message msg) {
            if (msg.what == 1) {
                manager.cancelOlderThan(manager.generation.get());
            } else if (msg.what == 2) {
                manager.cancelOlderThan(msg.arg1);
            }
        }
    }
}
