// Stand-in: the maker's metrics library's device info proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class DeviceInfoMessage extends MessageNano {
    public String processInfo;
    public Long memoryMb;
    public String model;

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return this;
    }
}
