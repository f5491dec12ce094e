package ru.yandex.searchlib;

public interface TrendConfig {
    boolean isEnabled();

    /** isEnabled, by the name the bar settings screen uses. */
    default boolean isTrendAvailable() {
        return isEnabled();
    }
}
