/*
 * Holds one trend reply: an age, a list of trend queries and an optional meta string. A shared
 * empty instance covers the case where no reply is available.
 */
package ru.yandex.searchlib.informers.trend;

import com.yandex.searchlib.network2.Response;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrendResponse implements Response {

    /**
     * The shared empty reply has an age of one hour expressed in seconds (3600), an empty trend
     * list and no meta.
     */
    private final static TrendResponse EMPTY = new TrendResponse(TimeUnit.HOURS.toSeconds(1), Collections.<String>emptyList(), null);

    private final long age;

    private final List<String> trends;

    private final String meta;

    public TrendResponse(final long age,
                         final List<String> trends,
                         final String meta) {
        this.age = age;
        this.trends = trends;
        this.meta = meta;
    }

    static TrendResponse empty() {
        return EMPTY;
    }

    public long getAge() {
        return age;
    }

    public String getMeta() {
        return meta;
    }

    public List<String> getTrends() {
        return trends;
    }

}
