// Stand-in: the maker's metrics library's key/value proto entry, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class ProtoEntry extends MessageNano {
    public static volatile ProtoEntry[] emptyArray;
    public final int kind;
    public Object key;
    public Object value;

    public ProtoEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return this;
    }
}
