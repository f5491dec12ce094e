/*
 * Holds the process-wide library implementation and creates it lazily. setImpl installs it once
 * and releases initLatch. When nothing is installed, getImpl runs the stored initializer on the UI
 * thread under a lock, waits for it, and throws if there is still no impl. setInitializer stores
 * the initializer and releases initializerLatch, and postInitDelayed later triggers getImpl on the
 * main looper.
 */
package ru.yandex.searchlib;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

/**
 * WARNING: not to be used by external services
 */
public class SearchLibCommon {

    @SuppressLint("StaticFieldLeak")
    private static volatile BaseSearchLibImpl impl;

    protected static final CountDownLatch initLatch = new CountDownLatch(1);
    static SearchLibInitializer initializer;
    private static final Object lock = new Object();

    protected static final CountDownLatch initializerLatch = new CountDownLatch(1);

    protected static BaseSearchLibImpl getImpl() {
        if (impl == null) {
            synchronized (lock) {
                // Checked again under the lock because another thread may have installed the impl
                // while this one waited for the lock.
                if (impl == null) {
                    // Read into a local because the initializer clears the static field once it
                    // has run.
                    final SearchLibInitializer currentInitializer = initializer;
                    if (currentInitializer != null) {
                        runInitializer(currentInitializer);
                    } else {
                        Log.debug("[SL:SearchLib]", "Initializer is null");
                    }
                } else {
                    Log.debug("[SL:SearchLib]", "SearchLib is not null on second check");
                }
            }
        }
        final BaseSearchLibImpl res = impl;
        // Reached with null when no initializer was set or when the initializer did not call
        // setImpl.
        if (res == null) {
            throw new IllegalStateException("Not initialized, call SearchLib.init() in Application.onCreate");
        }
        return res;
    }

    static void setImpl(BaseSearchLibImpl impl) {
        // A second install is rejected, so the first impl is never replaced.
        if (SearchLibCommon.impl != null) {
            throw new IllegalStateException("init called twice");
        }
        SearchLibCommon.impl = impl;
        // Releases threads waiting on initLatch; the count is 1, so this matters only for the
        // first impl.
        initLatch.countDown();
    }

    private static void runInitializer(final SearchLibInitializer initializer) {
        final CountDownLatch latch = new CountDownLatch(1);
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initializer.initialize();
                // Cleared after running, so hasImplOrInitializer then depends on the impl alone.
                SearchLibCommon.initializer = null;
                latch.countDown();
            }
        });

        try {
            // If interrupted, the wait ends early, and getImpl may then find no impl and throw.
            latch.await();
        } catch (InterruptedException e) {
            Log.error("[SL:SearchLib]", "Error while waiting for initialization", e);
        }
    }

    protected static boolean isInitialized() {
        if (impl != null) {
            Log.warn("[SL:SearchLib]", "Already initialized!");
            return true;
        } else {
            return false;
        }
    }

    static boolean hasImplOrInitializer() {
        return impl != null || initializer != null;
    }

    protected static void setInitializer(final SearchLibInitializer initializer) {
        SearchLibCommon.initializer = initializer;
        initializerLatch.countDown();
    }

    protected static void postInitDelayed(final long delay) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SearchLibCommon.getImpl();
            }
        }, delay);
    }
}
