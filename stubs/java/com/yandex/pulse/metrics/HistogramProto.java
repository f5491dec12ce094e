// Stand-in: the maker's metrics library's histogram proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class HistogramProto extends MessageNano {
    private static final HistogramProto[] EMPTY = new HistogramProto[0];
    public String name;
    public Long nameHash;
    public Long sum;
    public Long total;
    public CountBucket[] buckets = new CountBucket[0];

    public static HistogramProto[] emptyArray() {
        return EMPTY;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return this;
    }
}
