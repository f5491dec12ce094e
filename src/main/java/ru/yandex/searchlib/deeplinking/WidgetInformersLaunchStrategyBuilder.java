/*
 * Static helpers that add steps to a LaunchStrategy for opening informer content. For news, a step
 * that opens a search app card deep link comes first. It is followed by a YBroLaunchStep and a
 * generic URI handler step for the same URL. A string resource is the fallback URL when none is
 * given.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.widget.ext.R;

public class WidgetInformersLaunchStrategyBuilder {

    private WidgetInformersLaunchStrategyBuilder() {
    }

    /**
     * Uses the widget entry point, whose clid may be null, when adding the step that opens the
     * given deep link in the search app.
     */
    public static void addStepForSearchappDeeplink(
            final LaunchStrategy strategy,
            final Uri deepLink
    ) {
        final AppEntryPoint ep = WidgetDeepLinkHandler.entryPoint;
        SearchappLaunchStrategyHelper.addOpenSearchappStep(
                strategy,
                deepLink, ep,
                SearchLibInternalCommon.getClidManager().getClidOrNull(ep));
    }

    static void buildBrowseUriLaunchStrategy(
            final LaunchStrategy launchStrategy,
            final String userUri,
            final String optionalUrl
    ) {
        // Prefers userUri and falls back to optionalUrl; both steps receive the same parsed URI,
        // in this order.
        final String browseString = userUri != null ? userUri : optionalUrl;
        final Uri browseUri = Uri.parse(browseString);

        launchStrategy
                .addStep(new LaunchStrategies.YBroLaunchStep(browseUri))
                .addStep(new LaunchStrategies.UriHandlerStep(browseUri));
    }

    public static void buildNewsInformerLaunchStrategy(
            final Context context,
            final LaunchStrategy launchStrategy,
            final String newsUrl
    ) {
        // The resource URL serves as the fallback for both the card deep link and the browse steps
        // when newsUrl is null.
        final String defaultUrl = context.getString(R.string.news_default_url);
        addStepForSearchappDeeplink(
                launchStrategy,
                InformerUrlUtil.createCardUri(
                        "topnews",
                        newsUrl != null ? newsUrl : defaultUrl
                )
        );
        buildBrowseUriLaunchStrategy(launchStrategy, newsUrl, defaultUrl);
    }
}
