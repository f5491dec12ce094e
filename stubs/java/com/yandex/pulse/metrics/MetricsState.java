// Stand-in: the maker's metrics library's saved metrics state (file + data), not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Executor;

public final class MetricsState {
    public static final int stateVersion = 1;
    public final File file;
    public final Executor executor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MetricsData metricsData = new MetricsData();
    public boolean dirty;

    public MetricsState(File dir, Executor executor) {
        this.file = new File(dir, "metrics_state");
        this.executor = executor;
    }

    public void save() {
    }
}
