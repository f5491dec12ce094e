// Stand-in: the maker's metrics library's saved metrics state proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class MetricsData extends MessageNano {
    public String clientId;
    public ProtoRecord stability;
    public Integer sessionCount;
    public UnsentLog[] persistentLogs = UnsentLog.emptyLogs();
    public UnsentLog[] ongoingLogs = UnsentLog.emptyLogs();

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return this;
    }
}
