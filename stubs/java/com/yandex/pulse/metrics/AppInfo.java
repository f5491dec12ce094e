// Stand-in: the maker's metrics library's app/OS info proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class AppInfo extends MessageNano {
    public final int kind;
    public String name;
    public String version;
    public String build;

    public AppInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return this;
    }
}
