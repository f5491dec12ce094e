// Stand-in: the maker's metrics library's app resume tracker, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import histogram.Histogram;

public final class AppResumeTracker {
    public final MetricsState state;
    public Histogram resumeStatus;
    public boolean launching;

    public AppResumeTracker(MetricsState state) {
        this.state = state;
    }

    public ProtoRecord stability() {
        if (state.metricsData.stability == null) {
            state.metricsData.stability = new ProtoRecord(0);
        }
        return state.metricsData.stability;
    }
}
