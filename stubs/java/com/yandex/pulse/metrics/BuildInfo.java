// Stand-in: the maker's metrics library's build info, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class BuildInfo {
    public static final String value = android.os.Build.DISPLAY;
}
