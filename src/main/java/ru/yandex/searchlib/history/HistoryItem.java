package ru.yandex.searchlib.history;

/**
 * One query of the widget's local search history, as HistoryManager stores it.
 */
public class HistoryItem {
    public final String query;

    public HistoryItem(final String query) {
        this.query = query;
    }
}
