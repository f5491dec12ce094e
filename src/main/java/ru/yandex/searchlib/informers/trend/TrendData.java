package ru.yandex.searchlib.informers.trend;

import ru.yandex.searchlib.informers.InformerData;

/**
 * The trending query shown in the bar and the widget.
 */
public interface TrendData extends InformerData {

    String getQuery();

    String getType();

    String getUrl();

    /**
     * @return the id of the trend source, or null
     */
    String getTrendId();

    /**
     * @return when the trend was received, in milliseconds since the epoch
     */
    long getTimestamp();

    /**
     * @return how long the trend stays fresh, in milliseconds
     */
    long getTtl();

    /** The first trending query: the query, for data kept as a list of trend values. */
    default String getFirstValue() {
        return getQuery();
    }

    /** The trend's meta text (the trend source id). */
    default String getText() {
        return getTrendId();
    }
}
