/*
 * Report category tagged with a key, which the service uses to look up that key's pending
 * histogram buffer.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.metrics.ReportCategory;
import com.yandex.pulse.ComponentParams;

public final class KeyedReport extends ReportCategory {

    public final String mKey;

    public KeyedReport(String key,
                       ComponentParams params) {
        super(params);
        mKey = key;
    }

    public final String getKey() {
        return mKey;
    }
}
