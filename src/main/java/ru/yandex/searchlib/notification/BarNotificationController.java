/*
 * Posts the bar as a single ongoing notification under one fixed id and tag. Each showNotification
 * call stores that id as the last posted list in local preferences, asks the base class to cancel
 * the previously posted ids, then builds the notification through the creator with a renderer
 * chosen from the device theme. The informers updater goes both to the base class and to a field
 * here, which supplies the informer data for each build.
 */
package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.voice.VoiceEngine;

class BarNotificationController extends NotificationController {

    private final NotificationCreator creator;

    private final BarSettings barSettings;
    private final InformersSettings informersSettings;
    private final TrendSettings trendSettings;
    private final VoiceEngine voiceEngine;
    private final InformersUpdater informersUpdater2;
    private final UiConfig uiConfig;
    private final NotificationConfig notificationConfig;

    BarNotificationController(
            final NotificationCreator creator,
            final NotificationPreferences preferences,
            final BarSettings barSettings,
            final InformersSettings informersSettings,
            final TrendSettings trendSettings,
            final ClidManager clidManager,
            final VoiceEngine voiceEngine,
            final InformersUpdater informersUpdater,
            final UiConfig uiConfig,
            final NotificationConfig notificationConfig,
            final LocalPreferencesHelper preferencesHelper) {
        super(preferences, clidManager, informersUpdater, preferencesHelper);
        this.creator = creator;
        this.barSettings = barSettings;
        this.informersSettings = informersSettings;
        this.trendSettings = trendSettings;
        this.voiceEngine = voiceEngine;
        this.informersUpdater2 = informersUpdater;
        this.uiConfig = uiConfig;
        this.notificationConfig = notificationConfig;
    }

    private Notification createNotification(
            final Context context,
            final NotificationCreator notificationCreator,
            final NotificationRenderer<SearchBarViewModel> renderer,
            final NotificationDeepLinkBuilder deepLinkBuilder,
            final SearchBarViewModel viewModel,
            final String sortKey)
            throws NotificationRenderingException {

        // viewModel and sortKey are passed through; showNotification gives null for both, so the
        // creator builds its own view model and sets no sort key.
        final Notification notification = notificationCreator.createNotification(
                context,
                informersUpdater2.getInformers(context),
                voiceEngine,
                notificationConfig,
                barSettings,
                informersSettings,
                trendSettings,
                renderer,
                deepLinkBuilder,
                uiConfig,
                viewModel,
                sortKey);
        // FLAG_NO_CLEAR is added after the creator returns, so the notification stays when the
        // user clears all notifications.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    @Override
    protected void showNotification(final Context context) {

        final LocalPreferences preferences = getPreferencesHelper().getPreferences();
        // The old ids are read before the new list is saved; reversing the order would hand
        // cancelNotifications only the new id.
        final Set<Integer> lastPostedIds = preferences.getLastPostedNotificationIds();
        final List<Integer> ids = Collections.singletonList(19810816);
        // The id list is saved before posting, so it stays recorded even when rendering fails
        // below.
        preferences.setLastPostedNotificationIds(ids);

        // cancel previously posted notifications
        cancelNotifications(context, lastPostedIds, ids);

        try {
            postNotification(context,
                    createNotification(context, creator, createRenderer(context),
                            new NotificationDeepLinkBuilder(), null, null),
                    "SEARCHLIB_BAR",
                    19810816);
        } catch (final NotificationRenderingException e) {
            Log.error("[SL:BarNotificationController]", "Could not show notification", e);
        }
    }

    /*package*/ String getThemeName(final Context context) {
        final boolean isDarkTheme = isDarkTheme(context);
        final Integer styleIndex = getDeviceStyleId();
        // Light only when dark mode is off and the style id is non-null and equals 12; the null
        // check comes before the unboxing comparison. Examples: dark off with 12 gives light, dark
        // off with null or 11 gives dark, dark on always gives dark.
        final boolean isLightTheme = !isDarkTheme && styleIndex != null && styleIndex == 12;
        return isLightTheme ? "light" : "dark";
    }

    protected NotificationRenderer<SearchBarViewModel> createRenderer(final Context context) {
        return NotificationRendererProvider.createRenderer(getThemeName(context));
    }

    /*package*/ Integer getDeviceStyleId() {
        return DeviceUtils.getUiStyleVersion();
    }

    /*package*/ boolean isDarkTheme(final Context context) {
        return DeviceUtils.isDarkThemeEnabled(context);
    }
}
