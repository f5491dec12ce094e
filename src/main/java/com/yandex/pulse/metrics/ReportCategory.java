package com.yandex.pulse.metrics;

/**
 * What a metrics report is made for: the reporting component's params (a ComponentParams) and
 * the key/value pairs sent with the component's info (KeyValue[], null when there are none).
 */
public abstract class ReportCategory {
    public final Object params;
    public Object pairs;

    public ReportCategory(Object params) {
        this.params = params;
    }
}
