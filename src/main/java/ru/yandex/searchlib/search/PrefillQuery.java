package ru.yandex.searchlib.search;

import java.util.Map;

/**
 * The query that the search popup was opened with (a trend from the bar or the widget): its text,
 * shown as the first suggest line until the user types, the kind of trend it is (the intent's
 * "query_type", reported as "trend_" + it) and the UTM parameters that its search carries.
 */
final class PrefillQuery {
    final String suggest;
    final String trendId;
    final Map<String, String> params;

    PrefillQuery(final String query, final String queryType, final Map<String, String> params) {
        this.suggest = query;
        this.trendId = queryType;
        this.params = params;
    }
}
