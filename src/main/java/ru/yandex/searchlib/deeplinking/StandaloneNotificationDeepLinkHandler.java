/*
 * Implements the hooks of BaseNotificationDeepLinkHandler for opening the homepage, the settings
 * screen and the search UI from a notification. The homepage hook forces the notification entry
 * point and adds three steps in order before running the strategy. Settings come from UiConfig.
 * The search UI receives a bundle with the user's history and app-search preferences added.
 * onBeforeLaunch does nothing here.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.preferences.search.SearchAvailability;
import ru.yandex.searchlib.search.SearchSettings;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.stat.MetricaLogger;

public class StandaloneNotificationDeepLinkHandler extends BaseNotificationDeepLinkHandler {

    private final SearchEngine searchEngine;
    private final ClidManager clidManager;
    private final UiConfig uiConfig;

    public StandaloneNotificationDeepLinkHandler(final SearchEngine searchEngine,
                                                 final InformersSettings settings,
                                                 final ClidManager clidManager,
                                                 final MetricaLogger statLogger,
                                                 final UiConfig uiConfig,
                                                 final MainInformersLaunchStrategyBuilder informersLaunchStrategyBuilder,
                                                 final NotificationConfig notificationConfig,
                                                 HandlerListener listener) {
        super(clidManager, statLogger, settings, informersLaunchStrategyBuilder, notificationConfig, listener);
        this.searchEngine = searchEngine;
        this.clidManager = clidManager;
        this.uiConfig = uiConfig;
    }

    @Override
    protected void handleHomepage(final Context context,
                                  final Uri uri,
                                  final Bundle data) {
        // The entry point is fixed to NOTIFICATION whatever the link says; it is set on the clid
        // manager first, then used for the clid lookup.
        final AppEntryPoint appEntryPoint = AppEntryPoint.NOTIFICATION;
        clidManager.setEntryPoint(appEntryPoint);
        final String clid = getClid(appEntryPoint);

        // createLaunchStrategy is inherited; "logo" is the source it receives.
        final LaunchStrategy strategy = createLaunchStrategy("logo");

        final Uri mordaUri = InformerUrlUtil.createMordaUri();
        // Later steps are added to the strategy that addStep returns, in this order: the search
        // app step for the morda URI, then the browser step and a plain URI handler, both for the
        // engine's homepage URI.
        final LaunchStrategy mordaStrategy =
                strategy.addStep(new LaunchStrategies.OpenSearchappUriLaunchStep(mordaUri, appEntryPoint, clid, false));
        final Uri mainScreenUri = searchEngine.getHomepageUri(context);
        mordaStrategy.addStep(new LaunchStrategies.YBroLaunchStep(mainScreenUri))
                .addStep(new LaunchStrategies.UriHandlerStep(mainScreenUri));
        // The chain is run through isAvailable on the returned strategy, and its result is
        // discarded.
        mordaStrategy.isAvailable(context);
    }

    @Override
    protected void handleSettings(final Context context) {
        // When UiConfig returns no intent, nothing is started.
        final Intent intent = uiConfig.getSettingsIntent(context);
        if (intent != null) {
            // NEW_TASK is needed because the given context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void handleSearchUi(final Context context,
                                  final Uri uri,
                                  final AppEntryPoint entryPoint,
                                  final String clid,
                                  final Bundle requestParams) {

        final PreferencesManager prefManager = SearchLibInternalCommon.getPreferencesManager();
        // The request bundle is copied, so saveToBundle never writes into the caller's bundle.
        final Bundle params = requestParams != null ? new Bundle(requestParams) : new Bundle();
        // App search is on only when the feature is available and the preference is enabled
        // together.
        final boolean appsEnabled = SearchAvailability.isAppSearchAvailable() && prefManager.isAppSearchEnabled();
        final SearchSettings settings = new SearchSettings(prefManager.isSearchHistoryEnabled(), appsEnabled);
        settings.saveToBundle(params);

        // A single-step strategy: the search UI step gets the link, search UI, entry point, clid,
        // a false flag, three fixed strings and the prepared bundle, and isAvailable runs it.
        new DefaultLaunchStrategy().
                addStep(new LaunchStrategies.LaunchQuerySearchUiStep(
                        uri,
                        SearchLibInternalCommon.getSearchUi(),
                        entryPoint,
                        clid,
                        false,
                        "bar",
                        "android-searchlib-bar",
                        "trend-suggest",
                        params
                )).isAvailable(context);
    }

    /**
     * Left empty, so no work happens before a launch in this handler.
     */
    @Override
    protected void onBeforeLaunch() {

    }
}
