/*
 * Chooses the splash preview renderer from the configured notification style; "squared" and any
 * other style both give a new SquaredNotificationPreviewRenderer on each call.
 */
package ru.yandex.searchlib.splash.renderer;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;

public class NotificationPreviewRendererProvider {

    public static SplashPreviewRenderer create() {
        switch (SearchLibInternalCommon.getNotificationConfig().getNotificationStyle()) {
            case "squared":
            default: {
                return new SquaredNotificationPreviewRenderer();
            }
        }
    }

}
