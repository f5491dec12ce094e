// Stand-in: the maker's metrics library's connection state, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class ConnectionState {
    public final NetworkChangeDetector detector;
    public int connectionType;
    public boolean typeChanged;
    public boolean seenConnection;

    public ConnectionState(NetworkChangeDetector detector) {
        this.detector = detector;
    }
}
