// Stand-in: the maker's metrics library's startup state, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class StartupState {
    public final MetricsState state;
    public boolean moved;

    public StartupState(MetricsState state) {
        this.state = state;
    }
}
