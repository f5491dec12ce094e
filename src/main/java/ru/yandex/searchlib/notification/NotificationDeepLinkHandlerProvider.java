package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.deeplinking.BaseNotificationDeepLinkHandler;

/**
 * Creates the handler for the bar notification's deep links.
 */
public interface NotificationDeepLinkHandlerProvider {

    BaseNotificationDeepLinkHandler createHandler(BaseNotificationDeepLinkHandler.HandlerListener listener);
}
