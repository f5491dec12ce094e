// Stand-in: the maker's metrics library's unsent log entry, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class UnsentLog {
    private static final UnsentLog[] EMPTY = new UnsentLog[0];
    public byte[] data;
    public String hash;

    public static UnsentLog[] emptyLogs() {
        return EMPTY;
    }
}
