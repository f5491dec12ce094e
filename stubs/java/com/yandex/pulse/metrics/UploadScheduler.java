// Stand-in: the maker's metrics library's upload scheduler, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.yandex.pulse.utils.RunnableScheduler;

public final class UploadScheduler extends RunnableScheduler {
    public static final long initialInterval = 0L;
    public static final long retryDelay = 0L;
    public long interval;

    public UploadScheduler(Runnable runnable) {
        super(runnable);
    }

    public void schedule(boolean immediate) {
    }
}
