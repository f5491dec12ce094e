// Stand-in: the maker's metrics library's keyed log proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class KeyedLogProto {
    public HistogramProto[] histograms = HistogramProto.emptyArray();
}
