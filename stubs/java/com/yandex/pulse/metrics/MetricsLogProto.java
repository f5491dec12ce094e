// Stand-in: the maker's metrics library's metrics log proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class MetricsLogProto extends MessageNano {
    public final SystemProfileProto systemProfile = new SystemProfileProto();
    public HistogramProto[] histograms = HistogramProto.emptyArray();
    public KeyedLogProto[] keyedLogs = new KeyedLogProto[0];

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return this;
    }
}
