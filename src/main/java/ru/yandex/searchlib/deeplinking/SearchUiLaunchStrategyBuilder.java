/*
 * Lets the deep-link handler delegate which launch steps are used: each method receives a strategy
 * the caller created and adds steps for a search, a URL navigation or the homepage.
 * SearchUiDeepLinkHandler runs the strategy itself after the method returns, possibly wrapped for
 * a widget type, and may pass a null clid.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.search.engine.SearchEngine;

public interface SearchUiLaunchStrategyBuilder {
    void addSearchSteps(Context context,
            LaunchStrategy strategy,
            SearchEngine searchEngine,
            IdsProvider idsProvider,
            String query,
            String source,
            String clid,
            AppEntryPoint entryPoint,
            int searchRequestSource,
            Map<String, String> additionalParams);

    void addNavigationSteps(Context context,
            LaunchStrategy strategy,
            SearchEngine searchEngine,
            IdsProvider idsProvider,
            Uri uri,
            String clid,
            AppEntryPoint entryPoint);

    void addHomepageSteps(Context context,
            LaunchStrategy strategy,
            SearchEngine searchEngine,
            IdsProvider idsProvider,
            String clid,
            AppEntryPoint entryPoint);
}
