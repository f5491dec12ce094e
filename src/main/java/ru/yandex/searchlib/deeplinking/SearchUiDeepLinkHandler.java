/*
 * Handles "searchui" deep links by their first path segment. chooser-report logs which component
 * was picked, search and nav start a web search or open a URL, homepage opens the start page, and
 * app starts an installed package. Each launching path creates a fresh launch strategy and lets
 * the injected SearchUiLaunchStrategyBuilder add steps. It then wraps the strategy for a widget
 * type found in the extras and runs it through isAvailable. The listeners made here report each
 * launch to SearchUiStat, and the boolean result tells the caller whether the link counts as
 * handled.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.Log;

public class SearchUiDeepLinkHandler implements DeepLinkHandler {

    private final ClidManager clidManager;
    private final SearchEngine searchEngine;
    private final SearchUiStat stat;
    private final IdsProvider idsProvider;
    private final SearchUiLaunchStrategyBuilder strategyBuilder;

    public SearchUiDeepLinkHandler(final ClidManager clidManager,
                                   final SearchEngine searchEngine,
                                   final SearchUiStat stat,
                                   final IdsProvider idsProvider,
                                   final SearchUiLaunchStrategyBuilder strategyBuilder) {
        this.clidManager = clidManager;
        this.searchEngine = searchEngine;
        this.stat = stat;
        this.idsProvider = idsProvider;
        this.strategyBuilder = strategyBuilder;
    }

    /**
     * A missing or empty initiator parameter becomes "unknown", so statistics never receive an
     * empty initiator.
     */
    private static String getInitiator(final Uri uri) {
        final String initiator = uri.getQueryParameter("initiator");
        return !TextUtils.isEmpty(initiator) ? initiator : "unknown";
    }

    /**
     * An interrupted lookup returns null instead of throwing; callers pass that null clid on to
     * the strategy builder.
     */
    private String getClid(final AppEntryPoint entryPoint) {
        try {
            return clidManager.getClid(entryPoint);
        } catch (InterruptedException e) {
            return null;
        }
    }

    /**
     * Falls back to AppEntryPoint.DEFAULT when the extras yield no entry point.
     */
    private static AppEntryPoint getEntryPoint(final Bundle extras) {
        final AppEntryPoint extraEntryPoint = AppEntryPoint.fromBundle(extras);
        return extraEntryPoint != null ? extraEntryPoint : AppEntryPoint.DEFAULT;
    }

    /**
     * Only a "searchlib_widget_type" extra causes wrapping; with null extras or no such key the
     * same strategy object is returned.
     */
    private static LaunchStrategy applyWidgetType(final Bundle extras,
                                                  LaunchStrategy strategy) {
        final String widgetType = extras != null ? extras.getString("searchlib_widget_type") : null;
        if (widgetType != null) {
            strategy = LaunchStrategies.WidgetTypeLaunchStrategyWrapper.wrap(strategy, widgetType);
        }
        return strategy;
    }

    /**
     * Each call makes a new strategy, so steps added for one link never carry over to another;
     * source and field go to the application launch report.
     */
    private LaunchStrategy createLaunchStrategy(final String initiator,
                                                final String source,
                                                final String field) {
        return new DefaultLaunchStrategy(
                new LaunchStrategies.ApplicationLaunchListener(stat, initiator, source, field, null));
    }

    @Override
    public boolean handle(final Context context,
                             final Uri uri,
                             final Bundle originalExtras) {
        // A link with no path segments, such as one with only scheme and authority, is not
        // handled.
        final List<String> segments = uri.getPathSegments();
        if (segments == null || segments.isEmpty()) {
            return false;
        }

        final String segment = segments.get(0);
        // Any other first segment falls through to the final false.
        switch (segment) {
            case "chooser-report": {
                if (originalExtras != null) {
                    ComponentName component = null;
                    // The chosen component is read only on API 22 and later; below that it stays
                    // null and nothing is reported.
                    if (Build.VERSION.SDK_INT >= 22) {
                        component = originalExtras.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT);
                    }
                    final String initiator = getInitiator(uri);
                    final String query = uri.getQueryParameter("query");
                    final String[] packages = originalExtras.getStringArray("packages");
                    final boolean general = originalExtras.getBoolean("general");
                    // Reporting needs the component, the package list and the query together; if
                    // any is missing, nothing is logged.
                    if (component != null && packages != null && query != null) {
                        final ParamsBuilder params = stat.kindParams(initiator, 4)
                                .put("query", query)
                                .put("component", component.toString())
                                .put("packages", TextUtils.join(",", packages))
                                .put("general", general);
                        stat.metricaLogger.reportEvent2("searchlib_navigate_to_application", params);
                        stat.reportApplicationLaunch(initiator, component.getPackageName(),
                                "navigation",
                                "main", null);
                        // Even after a report the link counts as unhandled, the same result as
                        // when values are missing.
                        return false;
                    }
                }
                return false;
            }
            case "search": {
                final String query = uri.getQueryParameter("query");
                // An empty query launches nothing, yet the link is still reported as handled.
                if (!TextUtils.isEmpty(query)) {
                    launchSearch(
                            context, getInitiator(uri), query, uri.getQueryParameter("from"), uri.getQueryParameter("clid"), getEntryPoint(originalExtras),
                            getAdditionalParams(originalExtras), originalExtras
                    );
                }
                return true;
            }
            case "homepage": {
                final AppEntryPoint entryPoint = getEntryPoint(originalExtras);
                // Unlike search and nav, the homepage clid always comes from the clid manager,
                // never from the link.
                final String clid = getClid(entryPoint);
                final String initiator = getInitiator(uri);
                // The builder adds the homepage steps. The strategy is then started through
                // isAvailable, and its result is returned.
                final LaunchStrategy strategy = createLaunchStrategy(initiator, "logo", "main");
                strategyBuilder.addHomepageSteps(context, strategy, searchEngine, idsProvider, clid, entryPoint);
                // Wrapping happens after the builder has added its steps, so the wrapper receives
                // the complete strategy.
                final LaunchStrategy bundleStrategy = applyWidgetType(originalExtras, strategy);
                return bundleStrategy.isAvailable(context);
            }
            case "nav": {
                final String url = uri.getQueryParameter("url");
                final String query = uri.getQueryParameter("query");
                final String initiator = getInitiator(uri);
                final AppEntryPoint entryPoint = getEntryPoint(originalExtras);
                final Map<String, String> additionalParams = getAdditionalParams(originalExtras);

                // With a URL, the query is only a fallback search; without one, the query alone is
                // searched with source "fact".
                if (!TextUtils.isEmpty(url)) {
                    final Uri openUri = Uri.parse(url);
                    final LaunchStrategy strategy = createLaunchStrategy(initiator, "suggest", "url");
                    // The clid is read from the target URL's own query, not from the deep link,
                    // and may be null.
                    final String clid = openUri.getQueryParameter("clid");

                    strategyBuilder.addNavigationSteps(context, strategy, searchEngine, idsProvider, openUri, clid,
                            entryPoint);

                    // When the strategy returns false and a query exists, a full-text search runs
                    // instead; a true result means no search is started.
                    if (!applyWidgetType(originalExtras, strategy).isAvailable(context) && !TextUtils.isEmpty(query)) {
                        launchSearch(
                                context, initiator, query, "full_text", clid,
                                entryPoint, additionalParams, originalExtras
                        );
                    }
                } else if (!TextUtils.isEmpty(query)) {
                    launchSearch(
                            context, initiator, query, "fact",
                            uri.getQueryParameter("clid"), entryPoint, additionalParams, originalExtras
                    );
                }

                // nav counts as handled even when neither url nor query is present and nothing was
                // launched.
                return true;
            }
            case "app": {
                final String packageName = uri.getQueryParameter("package");
                // PackageManager returns null when the package has no launch intent, for example
                // when it is not installed; the link is then unhandled.
                final Intent launchIntent = context.getPackageManager()
                        .getLaunchIntentForPackage(packageName);
                if (launchIntent == null) {
                    return false;
                }
                // NEW_TASK lets a non-activity context start the activity; combined with
                // CLEAR_TASK the target app starts in a fresh task.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(launchIntent);
                final String initiator = getInitiator(uri);
                // The launch is reported only after startActivity returned without throwing.
                stat.reportApplicationLaunch(initiator, packageName, "suggest",
                        "main", null);
                return true;
            }
        }

        return false;
    }

    /**
     * Maps the source to a numeric request source and adds a utm_source for trend suggestions. It
     * then builds a strategy whose listener reports the search with the IdsProvider uuid and fills
     * in a missing clid. Finally it lets the builder add search steps and runs the possibly
     * wrapped strategy.
     */
    private void launchSearch(final Context context,
                              final String initiator,
                              final String query,
                              final String from,
                              String clid,
                              final AppEntryPoint entryPoint,
                              Map<String, String> additionalParams, Bundle extras) {
        final String source;

        // A null or empty "from" defaults to the source "input".
        if (TextUtils.isEmpty(from)) {
            source = "input";
        } else {
            source = from;
        }

        // The default 1 covers "input", "trend", "voice" and every unknown source. The
        // suggestion-like sources listed give 2, and "history" gives 0. For example, from = "line"
        // gives 2, while from = "abc" keeps 1.
        int searchRequestSource = 1;
        switch (source) {
            case "top":
                searchRequestSource = 2;
                break;
            case "line":
                searchRequestSource = 2;
                break;
            case "fact":
                searchRequestSource = 2;
                break;
            case "full_text":
                searchRequestSource = 2;
                break;
            case "suggest_trend":
                searchRequestSource = 2;
                break;
            case "history":
                searchRequestSource = 0;
                break;
            case "trend":
                searchRequestSource = 1;
                break;
            case "voice":
                searchRequestSource = 1;
                break;
        }

        // The caller's map is copied, not changed, and any utm_source already in it is
        // overwritten; without a map, an immutable one-entry map is used.
        if ("suggest_trend".equals(source)) {
            if (additionalParams != null) {
                final Map<String, String> trendParams = new ArrayMap<>(additionalParams.size() + 1);
                trendParams.putAll(additionalParams);
                trendParams.put("utm_source", "android-searchlib-suggest");
                additionalParams = trendParams;
            } else {
                additionalParams = Collections.singletonMap("utm_source", "android-searchlib-suggest");
            }
        }

        if (Log.isEnabled()) {
            Log.debug("[SL:SearchUiDeepLinkHandler]", "Additional search params: " + additionalParams);
        }

        // Passed to the listener as its response value, so every search launch reported from this
        // call carries it.
        final String response = idsProvider.getUuid();

        final DefaultLaunchStrategy strategy =
                new DefaultLaunchStrategy(
                        new SearchLaunchListener(stat, initiator, response, source));

        // Only a null clid is replaced; an empty clid parameter from the link is kept as it is.
        if (clid == null) {
            clid = getClid(entryPoint);
        }

        strategyBuilder.addSearchSteps(context, strategy, searchEngine, idsProvider, query, source, clid, entryPoint, searchRequestSource, additionalParams);

        final LaunchStrategy bundleStrategy = applyWidgetType(extras, strategy);
        // The result is ignored; launchSearch returns nothing, and each caller decides its own
        // return value.
        bundleStrategy.isAvailable(context);
    }

    /**
     * Returns null when the extras are null or hold no ParcelableParams under the key.
     */
    private static Map<String, String> getAdditionalParams(final Bundle extras) {
        final ParcelableParams paramsParcelable = extras != null
                ? (ParcelableParams) extras.getParcelable("additional_search_params")
                : null;
        return paramsParcelable != null ? paramsParcelable.params : null;
    }

    /**
     * Reports each search launch with the initiator, source and response fixed at creation; the
     * field arrives with each onLaunch call from the strategy.
     */
    static class SearchLaunchListener implements LaunchStrategy.LaunchListener {

        private final SearchUiStat stat;
        private final String initiator;
        private final String source;
        private final String response;

        /**
         * The constructor takes response before source, the reverse of the field order, so
         * arguments must be passed in this order.
         */
        SearchLaunchListener(final SearchUiStat stat, final String initiator,
                             final String response, final String source) {
            this.stat = stat;
            this.initiator = initiator;
            this.source = source;
            this.response = response;
        }

        @Override
        public void onLaunch(final String field) {
            stat.reportSearchLaunch(initiator, source, response, field);
        }
    }
}
