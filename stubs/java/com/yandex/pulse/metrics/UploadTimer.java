// Stand-in: the maker's metrics library's upload timer, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.yandex.pulse.utils.RunnableScheduler;

public final class UploadTimer extends RunnableScheduler {
    public static final long initialDelay = 0L;
    public boolean started;
    public boolean pending;
    public boolean running;

    public UploadTimer(Runnable runnable, Object recorder) {
        super(runnable);
    }

    public void stop() {
    }
}
