package ru.yandex.searchlib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for query lists from the server.
 */
public final class QueryListUtils {

    private QueryListUtils() {
    }

    /**
     * Trims every query and drops null or blank ones; the order is kept. A null list gives an
     * empty one.
     */
    public static List<String> normalize(final List<String> queries) {
        final List<String> result = new ArrayList<>(queries != null ? queries.size() : 0);
        if (queries != null) {
            for (final String query : queries) {
                if (query == null) {
                    continue;
                }
                final String trimmed = query.trim();
                if (!trimmed.isEmpty()) {
                    result.add(trimmed);
                }
            }
        }
        return result;
    }
}
