package ru.yandex.searchlib.search;

/** Features of the popup search screen that an app may turn off. */
public interface PopupSearchUiFeaturesConfig {
    /** Whether the search screen opens with its start animation. */
    boolean shouldAnimateStart();
}
