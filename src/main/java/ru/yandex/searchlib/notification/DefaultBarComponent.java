package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.deeplinking.BaseNotificationDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;

/**
 * The default BarComponent. Settings pass through unchanged, and the controller is wired from
 * SearchLibInternalCommon.
 */
public class DefaultBarComponent implements BarComponent {
    @Override
    public void registerDeepLinkHandlers(final DeepLinkHandlerManager deepLinkHandlerManager,
                                         final NotificationDeepLinkHandlerProvider deepLinkProvider) {
        // "notification" deep links get the provider's handler with an empty listener.
        deepLinkHandlerManager.register("notification", deepLinkProvider.createHandler(new BaseNotificationDeepLinkHandler.HandlerListener.EmptyListener()));
    }

    @Override
    public BarSettings prepareSettings(final BarSettings barSettings) {
        return barSettings;
    }

    @Override
    public NotificationController createNotificationController() {
        // Every call builds a new controller from the shared instances current at that time, using
        // the filtered informer settings.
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
}
