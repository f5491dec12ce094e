package ru.yandex.searchlib.search;

/**
 * A search UI whose options the user may set (the bar's and the widget's settings screens show the
 * search settings only for one); the popup search UI is one.
 */
public interface ConfigurableSearchUi extends SearchUi {
}
