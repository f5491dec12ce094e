package ru.yandex.searchlib;

/** Whether trend queries are shown where these settings apply. */
public interface TrendSettings {
    boolean isTrendEnabled();
}
