// Stand-in: the maker's metrics library's process info, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class ProcessInfo {
    public static final String value = null;
}
