// Stand-in: the maker's metrics library's status/count record proto (stability, cpu), not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class ProtoRecord {
    public final int kind;
    public Object status;
    public Integer count;
    public Integer total;

    public ProtoRecord(int kind) {
        this.kind = kind;
    }
}
