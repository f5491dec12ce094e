/*
 * Report category built only from component params, adding nothing to its parent.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.metrics.ReportCategory;
import com.yandex.pulse.ComponentParams;

public final class BasicReport extends ReportCategory {

    public BasicReport(ComponentParams params) {
        super(params);
    }
}
