package ru.yandex.searchlib.search.suggest;

/**
 * Holds the query that the search popup shows as its first suggest line (the trend query it was
 * opened with).
 */
public interface FirstLineSuggestHolder {

    void setQuery(String query);

    /** The first line's suggest (the prefilled query's text), or null for none. */
    default void setSuggest(String suggest) {
        setQuery(suggest);
    }
}
