// Stand-in: the maker's metrics library's histogram bucket proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class CountBucket {
    public Long min;
    public Long max;
    public Long count;
}
