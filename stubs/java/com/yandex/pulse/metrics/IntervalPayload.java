// Stand-in: the maker's metrics library's collected-histograms buffer, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import java.util.ArrayList;

public class IntervalPayload {
    public final ArrayList bucketBuffer = new ArrayList();
    public final ArrayList histograms = new ArrayList();
}
