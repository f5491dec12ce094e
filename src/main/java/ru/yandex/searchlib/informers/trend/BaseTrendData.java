/*
 * Stores a timestamp, a list of values and a text in final fields and serves them through
 * TrendData, where only the first value of the list is exposed.
 */
package ru.yandex.searchlib.informers.trend;

import java.util.List;

abstract class BaseTrendData implements TrendData {

    /** POJO fields **/
    private final List<String> values;
    private final String text;
    private final long timestamp;

    protected BaseTrendData(final long timestamp, final List<String> values, final String text) {
        this.timestamp = timestamp;
        this.values = values;
        this.text = text;
    }


    /** TrendData implementation **/

    @Override
    public String getFirstValue() {
        // A null or empty list both give null, so callers need one check; for ["a", "b"] the
        // result is "a".
        return (values == null || values.isEmpty()) ? null : values.get(0);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getText() {
        return text;
    }

}
