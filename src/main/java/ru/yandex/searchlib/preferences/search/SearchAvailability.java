package ru.yandex.searchlib.preferences.search;

/**
 * Whether the search screen and its search among installed applications are part of this build.
 * Both are: the search UI and its application items are built in, so only the user's preferences
 * turn them off.
 */
public final class SearchAvailability {

    private SearchAvailability() {
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isAppSearchAvailable() {
        return isAvailable();
    }
}
