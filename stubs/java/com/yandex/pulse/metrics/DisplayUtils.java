// Stand-in: the maker's metrics library's display cache, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import java.util.concurrent.atomic.AtomicReference;

public final class DisplayUtils {
    public static final AtomicReference reference = new AtomicReference();
}
