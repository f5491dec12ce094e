/*
 * Implements the search UI that opens a popup search screen and registers the deep-link handler
 * for search actions. initDeepLinks must run before any open or launch method, because it is the
 * only place that sets clidManager and searchEngine; until then those methods fail on a null
 * field. The open methods record the entry point, then either start an activity directly with the
 * clid and extras or hand a SearchUiDeepLinkBuilder the target to open. The static initiator
 * helpers let the popup activity read and save its initiator with the same key and default.
 */
package ru.yandex.searchlib.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.DefaultLaunchStrategy;
import ru.yandex.searchlib.deeplinking.LaunchStrategies;
import ru.yandex.searchlib.deeplinking.LaunchStrategy;
import ru.yandex.searchlib.deeplinking.DefaultSearchUiLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.SearchUiLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.UtmParamsHelper;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.search.suggest.SuggestSdkProvider;
import ru.yandex.searchlib.search.voice.ui.VoiceSearchActivity;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.SearchLibIntentHelper;

public class PopupSearchUi implements ConfigurableSearchUi, HistoryStorage
{
    /**
     * Package-visible so SearchPopupActivity can get suggest providers and first-line holders from
     * the instance returned by getInstance.
     */
    final SuggestSdkProvider suggestProvider;
    public final SpeechEngineProvider speechProvider;

    private final SearchUiLaunchStrategyBuilder launchStrategyBuilder;
    private final PopupSearchUiFeaturesConfig featuresConfig;

    private SearchEngine searchEngine;
    private ClidManager clidManager;

    @Deprecated
    public PopupSearchUi(final SuggestSdkProvider suggestSdkProvider, final SpeechEngineProvider speechEngineProvider)
    {
        this(suggestSdkProvider, speechEngineProvider, new DefaultSearchUiLaunchStrategyBuilder());
    }

    @Deprecated
    public PopupSearchUi(final SuggestSdkProvider suggestSdkProvider,
                         final SpeechEngineProvider speechEngineProvider,
                         final SearchUiLaunchStrategyBuilder launchStrategyBuilder)
    {
        this(suggestSdkProvider, speechEngineProvider, launchStrategyBuilder,
                new DefaultPopupSearchUiFeaturesConfig());
    }

    PopupSearchUi(final SuggestSdkProvider suggestSdkProvider,
                  final SpeechEngineProvider speechEngineProvider,
                  final SearchUiLaunchStrategyBuilder launchStrategyBuilder,
                  final PopupSearchUiFeaturesConfig featuresConfig)
    {
        this.suggestProvider = suggestSdkProvider;
        this.speechProvider = speechEngineProvider;
        this.launchStrategyBuilder = launchStrategyBuilder;
        this.featuresConfig = featuresConfig;
    }

    /**
     * Returns "unknown" for a null bundle and for a missing or empty initiator, so callers never
     * receive null or an empty string.
     */
    public static String getInitiator(final Bundle bundle)
    {
        final String defaultValue = "unknown";
        if (null == bundle)
        {
            return defaultValue;
        }
        else
        {
            final String initiator = bundle.getString("initiator");
            if (!TextUtils.isEmpty(initiator))
            {
                return initiator;
            }
            else
            {
                return defaultValue;
            }
        }
    }

    /**
     * The bundle must be non-null; no check is made here.
     */
    public static void setInitiator(final Bundle bundle, final String initiator)
    {
        bundle.putString("initiator", initiator);
    }

    /**
     * Throws IllegalStateException when the library was set up with any other SearchUi type, so
     * callers may rely on the cast.
     */
    public static PopupSearchUi getInstance()
    {
        final SearchUi ui = SearchLibInternalCommon.getSearchUi();
        if (ui instanceof PopupSearchUi)
        {
            return (PopupSearchUi) ui;
        }
        throw new IllegalStateException("SearchLib has not been initialized with PopupSearchUi");
    }

    @Override
    public void openSearchScreen(final Context context, final AppEntryPoint entryPoint,
                                 final String clid, final Bundle extras) {
        // nothing to do
    }

    /**
     * When the extras carry a non-empty query and proceed_to_search is absent or true, the query
     * goes straight to search and the popup is skipped. For example, extras {query: "weather"}
     * open the search deep link with from=trend. With proceed_to_search=false the popup opens
     * instead, and the copied extras still carry the query for prefill.
     */
    @Override
    public void openVoiceSearch(final Context context, final AppEntryPoint entryPoint,
                                final String clid, final Bundle extras)
    {
        clidManager.setEntryPoint(entryPoint);
        String query = null;
        if (extras != null)
        {
            query = extras.getString("query");
        }
        // The extras check is repeated because the query can only be non-empty when extras exist,
        // but the getBoolean call still needs a non-null bundle.
        if (!TextUtils.isEmpty(query) && extras != null && extras.getBoolean("proceed_to_search", true))
        {
            final SearchUiDeepLinkBuilder builder = SearchUiDeepLinkBuilder.forSearch(getInitiator(extras), query)
                    .appendParam("from", "trend")
                    .withClid(clid);
            // UTM parameters come from the same extras, so campaign tags given by the caller reach
            // the search request.
            builder.params = UtmParamsHelper.fromBundle(extras);
            builder.start(context);
            // The query is also sent to the suggest provider once the search has started.
            notifySuggestQuery(query);
        }
        else
        {
            final Intent intent = createSearchIntent(context, extras);
            startActivityWithClid(context, intent, entryPoint, clid, extras);
        }
    }

    @Override
    public void initDeepLinks(final DeepLinkHandlerManager handlerManager,
                              final SearchEngine searchEngine)
    {
        // Both fields are stored for later calls: launchHomepage reads the engine, and every open
        // method sets the entry point on the clid manager.
        this.searchEngine = searchEngine;
        final MetricaLogger logger = SearchLibInternalCommon.getMetricaLogger();
        final SearchUiStat searchUiStat = new SearchUiStat(logger);
        clidManager = SearchLibInternalCommon.getClidManager();
        final IdsProviderWithUserInfo userInfoProvider = SearchLibInternalCommon.getIdsProvider();
        // Deep links under the "searchui" key are handled with the same launch strategy builder
        // this UI was built with.
        handlerManager.register("searchui",
                new SearchUiDeepLinkHandler(clidManager,
                        this.searchEngine, searchUiStat, userInfoProvider, launchStrategyBuilder));
        suggestProvider.setLogger();
    }

    @Override
    public void openSearchInBrowser(final Context context, final AppEntryPoint entryPoint,
                                    final String clid, final Bundle extras)
    {
        clidManager.setEntryPoint(entryPoint);
        // Opens the voice search screen. NEW_TASK and CLEAR_TASK start it in a fresh task and
        // clear that task's old activities.
        final Intent intent = new Intent(context, VoiceSearchActivity.class).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Copies only the widget type here; startActivityWithClid later copies the remaining
        // extras as well.
        SearchLibIntentHelper.copyWidgetType(intent, extras);
        startActivityWithClid(context, intent, entryPoint, clid, extras);
    }

    @Override
    public void openSearchWithSuggests(final Context context, final AppEntryPoint entryPoint,
                                       final String clid, final Bundle extras)
    {
        clidManager.setEntryPoint(entryPoint);
        final String widgetType = extras != null ? extras.getString("searchlib_widget_type") : null;
        // Opens the homepage deep link with the entry point and widget type; the clid is not
        // passed on this path.
        final SearchUiDeepLinkBuilder builder = SearchUiDeepLinkBuilder.forHomepage(getInitiator(extras));
        builder.entryPoint = entryPoint;
        builder.widgetType = widgetType;
        builder.start(context);
    }

    /**
     * The search app's main screen when it is installed, else the search engine's homepage in the
     * maker's browser, else in any browser (as the bar's logo). The widget type of the extras is
     * passed on to what opens.
     */
    @Override
    public void launchHomepage(final Context context, final AppEntryPoint entryPoint,
                               final String clid, final Bundle extras)
    {
        clidManager.setEntryPoint(entryPoint);
        final Uri homepageUri = searchEngine.getHomepageUri(context);
        final LaunchStrategy strategy = new DefaultLaunchStrategy()
                .addStep(new LaunchStrategies.OpenSearchappUriLaunchStep(
                        InformerUrlUtil.createMordaUri(), entryPoint, clid, false))
                .addStep(new LaunchStrategies.YBroLaunchStep(homepageUri))
                .addStep(new LaunchStrategies.UriHandlerStep(homepageUri));
        // The widget type wrapper is added only when the extras name a widget type.
        final String widgetType = extras != null ? extras.getString("searchlib_widget_type") : null;
        if (widgetType != null) {
            LaunchStrategies.WidgetTypeLaunchStrategyWrapper.wrap(strategy, widgetType);
        }
        strategy.isAvailable(context);
    }

    public final void notifySuggestQuery(final String query)
    {
        suggestProvider.requestSuggest(query);
    }

    /**
     * The entry point is written first and the extras last. Any extras key with the same name as
     * key_clid or an entry point key therefore overwrites the value set before it.
     */
    private static void startActivityWithClid(final Context context, final Intent intent,
                                              final AppEntryPoint entryPoint, final String clid,
                                              final Bundle extras)
    {
        entryPoint.writeToIntent(intent);
        if (clid != null)
        {
            intent.putExtra("key_clid", clid);
        }
        if (extras != null)
        {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the intent for SearchPopupActivity. NEW_TASK lets a non-activity context start it.
     * CLEAR_TOP brings an existing instance forward and finishes the activities above it.
     */
    protected Intent createSearchIntent(final Context context, final Bundle extras)
    {
        final Intent intent = new Intent(context, SearchPopupActivity.class);
        final String initiator = getInitiator(extras);
        // For the "bar" initiator the source bounds are never copied, so the popup there starts
        // without the grow-from-bounds animation.
        final boolean fromWidget = "bar".equals(initiator);
        if (extras != null && extras.containsKey("intent_source_bounds") && !fromWidget)
        {
            intent.setSourceBounds((Rect) extras.getParcelable("intent_source_bounds"));
        }
        final int flags = Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        intent.addFlags(flags);
        // The popup reads this flag as animatedStart; if it is false, the presenter attaches at
        // once without animating.
        intent.putExtra("key_animated_start", featuresConfig.shouldAnimateStart());
        SearchLibIntentHelper.copyWidgetType(intent, extras);

        return intent;
    }
}
