/*
 * Default bar component: it registers one notification deep-link handler with an empty listener,
 * returns the bar settings unchanged, and builds a BarNotificationController from the shared
 * objects held by SearchLibInternalCommon. Its installer updates the install status and then
 * restarts the notification starter.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.deeplinking.BaseNotificationDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.MetricaLogger;

public class DefaultBarComponent implements BarComponent {
    @Override
    public void registerDeepLinkHandlers(final DeepLinkHandlerManager deepLinkHandlerManager,
                                         final NotificationDeepLinkHandlerProvider deepLinkProvider) {
        // The provider makes the handler, given an EmptyListener, and the manager keys it as
        // "notification".
        deepLinkHandlerManager.register("notification", deepLinkProvider.createHandler(new BaseNotificationDeepLinkHandler.HandlerListener.EmptyListener()));
    }

    @Override
    public BarSettings prepareSettings(final BarSettings barSettings) {
        // No adjustment: the same settings object is returned.
        return barSettings;
    }

    @Override
    public NotificationController createNotificationController() {
        // Each call builds a new controller and creator, reading every dependency from
        // SearchLibInternalCommon at that moment; the informers settings are the filtered ones.
        return new BarNotificationController(
                new BarNotificationCreator(),
                SearchLibInternalCommon.getNotificationPreferences(),
                SearchLibInternalCommon.getBarSettings(),
                SearchLibInternalCommon.getFilteredInformersSettings(),
                SearchLibInternalCommon.getTrendSettings(),
                SearchLibInternalCommon.getClidManager(),
                SearchLibInternalCommon.getVoiceEngine(),
                SearchLibInternalCommon.getInformersUpdater(),
                SearchLibInternalCommon.getUiConfig(),
                SearchLibInternalCommon.getNotificationConfig(),
                SearchLibInternalCommon.getLocalPreferencesHelper());
    }

    /**
     * The bar's installer switches the bar on through the install status and shows it.
     */
    @Override
    public ComponentInstaller createInstaller(final Context context, final ClidManager clidManager,
                                              final NotificationPreferences notificationPreferences,
                                              final LocalPreferencesHelper localPreferencesHelper,
                                              final MetricaLogger metricaLogger) {
        // Only the application context is captured by the anonymous installer, not the context
        // passed in.
        final Context appContext = context.getApplicationContext();
        return new ComponentInstaller() {
            @Override
            public void install(final int serviceVersion) {
                // The status is set to installed with the given service version before the starter
                // restarts.
                InstallStatusHelper.updateInstallStatus(clidManager, notificationPreferences, true, serviceVersion);
                NotificationStarterHelper.restart(appContext);
            }
        };
    }
}
