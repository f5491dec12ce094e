/*
 * Contract between the search popup screen and its logic: the screen attaches itself as the view,
 * then forwards clicks, edits and teardown.
 */
package ru.yandex.searchlib.search;

public interface SearchPresenter
{
    void attachView(SearchView view);

    void onActionClicked();

    void onClearClicked();

    void onDestroyed();

    void onQueryChanged(String query);

    void onQueryCursorMoved(String query, int cursorPosition);

    void onQuerySubmitted(String query, String from);

    void onSecondActionClicked();
}
