// Stand-in: the maker's metrics library's client info proto, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class ClientInfoProto {
    public final int kind;
    public String deviceId;
    public String apiKey;
    public Integer formFactor;
    public String sdkVersion;

    public ClientInfoProto(int kind) {
        this.kind = kind;
    }
}
