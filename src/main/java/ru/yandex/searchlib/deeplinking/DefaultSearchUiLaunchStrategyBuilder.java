/*
 * Adds the launch steps the search UI uses for a query, the home page and a direct URI. Search and
 * home page try the search app first and then, when a SearchEngine is given, the browser and a
 * generic URI handler on the engine's URI; navigation tries the browser before the search app.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.search.engine.SearchEngine;

public class DefaultSearchUiLaunchStrategyBuilder implements SearchUiLaunchStrategyBuilder {
    /**
     * Adds hist=true to the search-app URI; built once and shared by all calls.
     */
    private static final UrlDecorator historyDecorator = UrlDecoratorFactory.ofParams(
            Collections.singletonMap("hist", "true"));

    @Override
    public void addSearchSteps(
            final Context context,
            final LaunchStrategy strategy,
            final SearchEngine searchEngine,
            final IdsProvider idsProvider,
            final String query,
            final String source,
            final String target,
            final AppEntryPoint entryPoint,
            final int sequenceNumber,
            final Map<String, String> extraParams) {
        // One decorator carries extraParams and ids into both the search-app URI and the engine's
        // search URI, so both get the same extra parameters.
        final UrlDecorator paramsUrlDecorator = UrlDecoratorFactory.create(extraParams, idsProvider);
        final Uri appOpenUri;

        {
            final CombinedUrlDecorator.Builder builder = new CombinedUrlDecorator.Builder()
                    .addDecorator(paramsUrlDecorator);

            // hist=true is added only for a non-empty query, and never to the engine's search URI.
            if (!TextUtils.isEmpty(query)) {
                builder.addDecorator(historyDecorator);
            }

            appOpenUri = InformerUrlUtil.createViewportUri(query, builder.build());
        }
        strategy.addStep(new LaunchStrategies.OpenSearchappUriLaunchStep(appOpenUri, entryPoint, target));

        if (searchEngine != null) {
            // Source "voice" is passed to the engine as its voice flag; any other source, null
            // included, passes false.
            final Uri searchUri = searchEngine.getSearchUri(context, query, "voice".equals(source),
                    sequenceNumber, paramsUrlDecorator);
            strategy.addStep(new LaunchStrategies.YBroLaunchStep(searchUri))
                    .addStep(new LaunchStrategies.UriHandlerStep(searchUri));
        }
    }

    @Override
    public void addHomepageSteps(
            final Context context,
            final LaunchStrategy strategy,
            final SearchEngine searchEngine,
            final IdsProvider idsProvider,
            final String source,
            final AppEntryPoint entryPoint) {
        final Uri appOpenUri = InformerUrlUtil.createMordaUri();
        strategy.addStep(
                new LaunchStrategies.OpenSearchappUriLaunchStep(appOpenUri, entryPoint, source, false));

        // With no SearchEngine, only the search-app step is added.
        if (searchEngine != null) {
            final Uri morda = searchEngine.getHomepageUri(context);
            strategy.addStep(new LaunchStrategies.YBroLaunchStep(morda))
                    .addStep(new LaunchStrategies.UriHandlerStep(morda));
        }
    }

    @Override
    public void addNavigationSteps(
            final Context context,
            final LaunchStrategy strategy,
            final SearchEngine searchEngine,
            final IdsProvider idsProvider,
            final Uri uriToOpen,
            final String source,
            final AppEntryPoint entryPoint) {

        // Here the browser is tried first, then the search app with the same URI turned into an
        // app-open URI, then a generic handler.
        strategy.addStep(new LaunchStrategies.YBroLaunchStep(uriToOpen))
                .addStep(new LaunchStrategies.OpenSearchappUriLaunchStep(
                        InformerUrlUtil.toAppOpenUri(uriToOpen), entryPoint, source))
                .addStep(new LaunchStrategies.UriHandlerStep(uriToOpen));
    }
}
