// Stand-in: the maker's metrics library's memory info, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class MemoryInfo {
    public static final long totalBytes = 0L;
}
