package ru.yandex.searchlib;

import android.content.Context;

import ru.yandex.searchlib.search.suggest.SuggestSrvProvider;

/**
 * The library's own suggest server, used by the default search UI: the suggest SDK's server setting
 * "suggest.server.url" (a system property; by default this machine), read at each call.
 */
public class SearchLibSuggestSrvProvider implements SuggestSrvProvider {

    private static final String SUGGEST_PATH = "/suggest-ya.cgi";

    private final Context context;

    public SearchLibSuggestSrvProvider(final Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getSuggestUrl() {
        return System.getProperty("suggest.server.url", "http://localhost:8087") + SUGGEST_PATH;
    }
}
