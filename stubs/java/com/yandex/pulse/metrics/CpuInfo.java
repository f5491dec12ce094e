// Stand-in: the maker's metrics library's cpu info, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class CpuInfo {
    public static final int coreCount = Runtime.getRuntime().availableProcessors();
}
