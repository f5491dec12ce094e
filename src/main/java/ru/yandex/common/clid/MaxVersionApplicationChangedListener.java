/*
 * Reacts to changes of the max-version holder for the "ru.yandex.searchplugin" application's "bar"
 * type: it keeps the replaced value in preferences, asks NotificationPreferencesSyncHelper to sync
 * with this object as the listener, and in onSynced starts the notification and reports to metrics
 * when this package gained or lost the holder role. The maxVersion and packageName fields carry
 * state from the change callback into onSynced; before the first relevant change packageName is
 * null and nothing is reported.
 */
package ru.yandex.common.clid;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.preferences.NotificationPreferencesSyncHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;

public final class MaxVersionApplicationChangedListener implements ClidManager.OnMaxVersionApplicationChangedListener, NotificationPreferencesSyncHelper.SyncListener {
    private static final String LOG_TAG = "[SL:MaxAppChangeListener]";

    private final ClidManager clidManager;
    private final Context context;
    private final MetricaLogger metricaLogger;
    private final NotificationPreferences notificationPreferences;
    private final LocalPreferencesHelper preferencesHelper;

    private String maxVersion;
    private String packageName;

    public MaxVersionApplicationChangedListener(final Context context, final MetricaLogger metricaLogger, final NotificationPreferences notificationPreferences, final ClidManager clidManager, final LocalPreferencesHelper preferencesHelper) {
        this.context = context;
        this.metricaLogger = metricaLogger;
        this.notificationPreferences = notificationPreferences;
        this.clidManager = clidManager;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public final void onMaxVersionApplicationChanged(final String appId, final String type, final String maxVersionApplication) {
        if ("ru.yandex.searchplugin".equals(appId) && "bar".equals(type)) {
            packageName = context.getPackageName();

            // Stores the value being replaced as the previous one; on the first call maxVersion is
            // still null, so whatever was stored earlier stays the previous value.
            if (maxVersion != null) {
                preferencesHelper.getPreferences().setPrevMaxVersionApplication(maxVersion);
            }

            maxVersion = maxVersionApplication;

            Log.debug(LOG_TAG, "Max version changed. Ensure synced.");
            NotificationPreferencesSyncHelper.ensureSynced(clidManager, this);
        }
    }

    @Override
    public final void onSynced() {
        Log.debug(LOG_TAG, "Preferences are synced. Report event if needed.");

        Log.debug(LOG_TAG, "Start notification if needed.");
        NotificationStarterHelper.startWithParams(context, NotificationStarter.Params.DEFAULT_PARAMS, false);

        final String loadedMaxVersion = preferencesHelper.getPreferences().getPrevMaxVersionApplication();
        Log.debug(LOG_TAG, "PackageName: " + packageName + ", maxVersion: " + maxVersion + ", prevMaxVersion: " + loadedMaxVersion);
        // current means this package is the new holder, old that it was the previous one. Example:
        // package "a", previous "a", new "b" gives current false and old true, so the loss is
        // reported with current false.
        final boolean current = packageName != null &&
                packageName.equals(maxVersion);
        final boolean old = packageName != null &&
                packageName.equals(loadedMaxVersion);
        if (notificationPreferences.isNotificationEnabled() && (current || old) &&
                (loadedMaxVersion == null || !loadedMaxVersion.equals(maxVersion))) {
            metricaLogger.reportMaxVersionApplicationChanged(maxVersion, current);
            // Saving the reported value as previous makes a later sync with no new change fail the
            // inequality test, so the same change is not reported twice.
            preferencesHelper.getPreferences().setPrevMaxVersionApplication(maxVersion);
        }
    }
}
