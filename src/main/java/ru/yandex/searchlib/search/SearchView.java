/*
 * The screen contract the presenter drives: it reads and sets the query and its selection, opens
 * queries or navigation results, and updates the voice, prefill, logo and suggest state.
 */
package ru.yandex.searchlib.search;

import android.net.Uri;

import java.util.Map;

interface SearchView {
    void clearQuery();

    String getQuery();

    void openNavigation(Uri uri, Map<String, String> params, String title);

    void openQuery(String text, String type, Map<String, String> params);

    void resetPrefill();

    void setQuery(String query);

    void setQueryWithSelection(String text, int selectionStart, int selectionEnd);

    void setSuggestsAvailable(boolean available);

    void setVoiceState(int state);

    void showLogo();

    void startVoiceInput();
}
