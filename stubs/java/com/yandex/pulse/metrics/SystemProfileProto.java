// Stand-in: the maker's metrics library's system profile proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class SystemProfileProto {
    public ClientInfoProto clientInfo;
    public HardwareProto hardware;
    public ProtoEntry[] customParams;
    public ProtoEntry network;
}
