/*
 * Contract, implemented by DefaultSuggestSdkProvider, for getting a suggest provider per search
 * settings, plus query, first-line and pause/resume callbacks.
 */
package ru.yandex.searchlib.search.suggest;

import com.yandex.suggest.SuggestProvider;

import ru.yandex.searchlib.search.SearchSettings;

public interface SuggestSdkProvider {
    void setLogger();

    SuggestProvider getSuggestProvider(SearchSettings searchSettings);

    void requestSuggest(String query);

    FirstLineSuggestHolder setFirstLineQuery(final String query);

    void onPause();

    void onResume();
}
