/*
 * Decides, on every query, whether bar informers are shown by sending isEnabled and
 * isInformerEnabled to one of two delegates. When notifications are blocked, or the bar is not
 * active for this clid, the answers come from a NoInformersSettings. Otherwise they come from a
 * BarWithInformersSettings that create assembles from the given settings. The choice is made again
 * on each call, so changes to system notification settings or to the active bar application take
 * effect without building a new object.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationUtils;

public class BarInformersConsumerSettings implements InformersSettings {

    private final Context context;
    private final InformersSettings noInformersSettings;
    private final InformersSettings barInformersSettings;

    private final NotificationPreferences notificationPreferences;
    private final ClidManager clidManager;
    private final String clid;

    /**
     * Private; instances come only from create, which builds both delegates.
     */
    private BarInformersConsumerSettings(
            Context context,
            InformersSettings noInformersSettings,
            InformersSettings barInformersSettings,
            NotificationPreferences notificationPreferences,
            ClidManager clidManager,
            String clid) {
        this.context = context;
        this.noInformersSettings = noInformersSettings;
        this.barInformersSettings = barInformersSettings;

        this.notificationPreferences = notificationPreferences;
        this.clidManager = clidManager;
        this.clid = clid;
    }

    public static BarInformersConsumerSettings create(Context context,
                                                      InformersSettings informersSettingsForInformers,
                                                      TrendSettings trendSettings,
                                                      BarSettings barSettings,
                                                      NotificationConfig notificationConfig,
                                                      NotificationPreferences notificationPreferences,
                                                      ClidManager clidManager,
                                                      String clid) {
        InformersSettings noInformers = new NoInformersSettings();
        InformersSettings barInformersSettings = new BarWithInformersSettings(
                informersSettingsForInformers,
                barSettings,
                notificationConfig,
                trendSettings);
        return new BarInformersConsumerSettings(context, noInformers, barInformersSettings, notificationPreferences, clidManager, clid);
    }

    @Override
    public boolean isEnabled() {
        return selectSettings().isEnabled();
    }

    @Override
    public boolean isInformerEnabled(String informerName) {
        return selectSettings().isInformerEnabled(informerName);
    }

    /**
     * The || short-circuits, so when the channel is blocked the clid manager is never queried.
     */
    private InformersSettings selectSettings() {
        if (isChannelBlocked() || !isBarActive()) {
            return noInformersSettings;
        }
        return barInformersSettings;
    }

    /**
     * Active means notifications are enabled in the library preferences and this clid equals the
     * one the ClidManager reports as the active bar application. An interrupted query counts as
     * inactive.
     */
    private boolean isBarActive() {
        try {
            // clid must be non-null; a null active application simply compares unequal.
            return notificationPreferences.isNotificationEnabled() &&
                    clid.equals(clidManager.getActiveBarApplication());
        } catch (InterruptedException ignore) {
        }
        return false;
    }

    private boolean isChannelBlocked() {
        // Blocked if notifications are off for the whole app or the "searchlib_channel" channel
        // fails the helper's check.
        return !NotificationUtils.areNotificationsEnabled(context) ||
                !NotificationUtils.isChannelEnabledOrPreO(context, "searchlib_channel");
    }
}
