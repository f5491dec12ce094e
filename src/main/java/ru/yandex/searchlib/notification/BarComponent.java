/*
 * Contract for a bar component: it registers deep-link handlers, may adjust the bar settings
 * before use, and creates the controller that posts the bar notification.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.SearchLibComponent;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;

public interface BarComponent extends SearchLibComponent {
    void registerDeepLinkHandlers(DeepLinkHandlerManager deepLinkHandlerManager,
                                  NotificationDeepLinkHandlerProvider deepLinkProvider);

    BarSettings prepareSettings(BarSettings settings);

    NotificationController createNotificationController();
}
