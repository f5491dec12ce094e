package ru.yandex.searchlib;

import android.content.Context;

import ru.yandex.searchlib.search.suggest.SuggestSrvProvider;

/**
 * The library's own suggest server, used by the default search UI.
 */
public class SearchLibSuggestSrvProvider implements SuggestSrvProvider {

    private static final String SUGGEST_URL = "https://suggest.example/suggest-searchlib";

    private final Context context;

    public SearchLibSuggestSrvProvider(final Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getSuggestUrl() {
        return SUGGEST_URL;
    }
}
