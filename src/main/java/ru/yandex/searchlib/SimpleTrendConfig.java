/*
 * Immutable trend config. Both factories build an enabled instance, createDefault with a null
 * query, and the private constructor offers no other way to build one.
 */
package ru.yandex.searchlib;

public final class SimpleTrendConfig implements TrendConfig {

    private final boolean enabled;
    private final String query;

    private SimpleTrendConfig(boolean isEnabled, String query) {
        this.enabled = isEnabled;
        this.query = query;
    }

    public static TrendConfig createDefault() {
        return create(null);
    }

    public static TrendConfig create(String query) {
        return new SimpleTrendConfig(true, query);
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

}
