package ru.yandex.searchlib;

public interface TrendConfig {
    boolean isEnabled();
}
