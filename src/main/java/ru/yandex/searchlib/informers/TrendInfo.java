package ru.yandex.searchlib.informers;

import java.util.List;

/**
 * Trend informer data read from the trend response: its age in seconds and the trending queries.
 */
public class TrendInfo {

    private final long age;
    private final List<String> queries;

    public TrendInfo(final long age, final List<String> queries) {
        this.age = age;
        this.queries = queries;
    }

    public long getAge() {
        return age;
    }

    public List<String> getQueries() {
        return queries;
    }
}
