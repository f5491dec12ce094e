// Stand-in: the maker's metrics library's resettable holder, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class ResetableHolder {
    public void reset() {
    }
}
