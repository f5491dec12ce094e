// Stand-in: the maker's metrics library's hardware proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class HardwareProto {
    public ProtoRecord cpu;
    public Integer screenWidth;
    public Integer screenHeight;
    public Float screenDensity;
}
