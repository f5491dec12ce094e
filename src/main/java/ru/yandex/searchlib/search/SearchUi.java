package ru.yandex.searchlib.search;

import android.content.Context;
import android.os.Bundle;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.search.engine.SearchEngine;

/**
 * Entry points for opening search. Each takes the caller's context, entry point, initial query and
 * extra bundle.
 */
public interface SearchUi {
    void initDeepLinks(DeepLinkHandlerManager deepLinkHandlerManager, SearchEngine searchEngine);

    void openSearchInBrowser(Context context, AppEntryPoint appEntryPoint, String query, Bundle bundle);

    void openSearchScreen(Context context, AppEntryPoint appEntryPoint, String query, Bundle bundle);

    void openSearchWithSuggests(Context context, AppEntryPoint appEntryPoint, String query, Bundle bundle);

    void openVoiceSearch(Context context, AppEntryPoint appEntryPoint, String query, Bundle bundle);

    /**
     * Opens the search's home page (the widget's logo), with the caller's entry point, clid and
     * extras (the widget type travels in them).
     */
    void launchHomepage(Context context, AppEntryPoint appEntryPoint, String clid, Bundle bundle);

    /**
     * Back to the text search (suggests) screen with the caller's extras (its clid travels in them),
     * as voice search does when it was opened from there.
     */
    default void startSearch(Context context, AppEntryPoint appEntryPoint, String clid, Bundle bundle) {
        openSearchWithSuggests(context, appEntryPoint, null, bundle);
    }
}
