/*
 * Picks the notification renderer from the stored bar style: "light_rounded" and "dark_rounded"
 * get the matching rounded renderer, and "squared" or any other value gets a squared renderer
 * built with the notification code.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.SearchLibInternalCommon;

public class NotificationRendererProvider {

    public static NotificationRenderer<SearchBarViewModel> createRenderer(String notificationCode) {
        return createRendererWithProvider(notificationCode, RoundedMyAppIconProvider.getInstance());
    }

    public static NotificationRenderer<SearchBarViewModel> createRendererWithProvider(
            String notificationCode, BaseRoundedAppIconProvider appIconProvider) {
        switch (SearchLibInternalCommon.getNotificationPreferences().getBarStyle()) {
            case "light_rounded":
                return RoundedNotificationRenderer.createLight();
            case "dark_rounded":
                return RoundedNotificationRenderer.createDark();
            // Unrecognised styles fall through to squared. notificationCode is used only by this
            // branch.
            case "squared":
            default:
                return new SquaredNotificationRenderer(notificationCode);
        }
    }
}
