// Stand-in: the maker's metrics library's current report holder, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

public final class ReportHolder {
    public Object service;
}
