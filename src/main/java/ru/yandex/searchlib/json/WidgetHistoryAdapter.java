package ru.yandex.searchlib.json;

import java.util.List;

import ru.yandex.searchlib.history.HistoryItem;

/**
 * Reads and writes the widget's local search history (a list of queries) for JsonCache.
 */
public interface WidgetHistoryAdapter extends JsonAdapter<List<HistoryItem>> {
}
