package ru.yandex.searchlib.search;

/**
 * Where the search screen keeps the user's search history; the popup search UI is one and hands
 * itself to the search presenter.
 */
public interface HistoryStorage {
}
