/*
 * Hands out the LocalPreferences only after migrating older stored data into it once. The first
 * getPreferences call runs every migration step from the stored prefs version onward, using
 * double-checked locking on a volatile flag, and then records version 4; later calls return at
 * once. The steps copy the install time from the "clid" file, the UUID from the "settings" file,
 * and the informer data from the notification preferences. The last step resets the informers'
 * last update and copies the splash screen count. Fresh-install status is fixed in the constructor
 * from version 0, before migration raises the version.
 */
package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.regex.Pattern;

import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.compat.LocalPreferencesMigration;
import ru.yandex.searchlib.notification.NotificationPreferences;

public class LocalPreferencesHelper {

    private final Context context;
    private final LocalPreferences preferences;
    private final boolean isFreshInstall;
    /**
     * volatile so that the unlocked first check sees the flag set by the thread that finished
     * migrating.
     */
    private volatile boolean initialized = false;

    public LocalPreferencesHelper(final Context context, final LocalPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // Must be read here, because after getPreferences runs the stored version is 4 on every
        // install.
        isFreshInstall = preferences.getPrefsVersion() == 0;
    }

    public boolean isFirstLaunch() {
        // Requires both a missing startup version and a prefs version of 0 at construction.
        return getPreferences().isFirstStartup() && isFreshInstall;
    }

    public LocalPreferences getPreferences() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    LocalPreferencesMigration migration = new LocalPreferencesMigration(this.context);
                    LocalPreferences preferences = this.preferences;
                    // Each step falls through to the later migration steps
                    switch (preferences.getPrefsVersion()) {
                        case 0:
                            SharedPreferences prefs =
                                    migration.context.getSharedPreferences("clid", Context.MODE_PRIVATE);
                            // Only an existing "time" key is copied, so the 0 default is never
                            // written as an install time.
                            if (prefs.contains("time")) {
                                long installTime = prefs.getLong("time", 0);
                                preferences.setInstallTime(installTime);
                            }
                        case 1:
                            prefs =
                                    migration.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                            if (prefs.contains("uuid")) {
                                String uuid = prefs.getString("uuid", null);
                                // A missing or empty old UUID leaves the new one untouched.
                                if (!TextUtils.isEmpty(uuid)) {
                                    preferences.setUuid(uuid);
                                }
                            }
                        case 2:
                            // The whole informer step is skipped when the widget is disabled, and
                            // the version still moves to 4, so this data is not migrated on a
                            // later run.
                            if (!SearchLibInternalCommon.isWidgetDisabled()) {
                                CommonPreferences oldPreferences =
                                        NotificationPreferences.createPreferences(migration.context);
                                // A ClassCastException from reading an old key as another type is
                                // logged and ends this step; values copied before it stay, and
                                // step 3 still runs.
                                try {
                                    InformersDataPreferences newPreferences =
                                            preferences.getInformersPreferences();
                                    // Compiled once and shared by both rates indexes.
                                    final Pattern digitRegex = Pattern.compile("\\d+(\\D?)(\\d*)");

                                    LocalPreferencesMigration.migrateFormattedRates(newPreferences, digitRegex, oldPreferences, 0);
                                    LocalPreferencesMigration.migrateFormattedRates(newPreferences, digitRegex, oldPreferences, 1);

                                    // A missing old flag migrates as false, not as the new store's
                                    // default of true.
                                    newPreferences.setDataInvalid(
                                            oldPreferences.getBoolean("yandex_bar_data_invalid", false));

                                    // Missing old interval and schedule values are stored as -1.
                                    newPreferences.setCurrentUpdateInterval(
                                            oldPreferences.getLong("bar_current_update_interval",
                                                    -1));
                                    newPreferences.setScheduledUpdateTime(
                                            oldPreferences.getLong("bar_scheduled_update_time", -1));

                                    // Non-null currencies, and below a traffic value other than
                                    // -1, fire the InformersDataPreferences listener, which stamps
                                    // the last successful update with the time of migration.
                                    newPreferences.setRatesCurrency(
                                            oldPreferences.getString(InformersDataPreferences.withIndex("yandex_bar_rates_currency", 0), null),
                                            0);
                                    newPreferences.setRatesCurrency(
                                            oldPreferences.getString(InformersDataPreferences.withIndex("yandex_bar_rates_currency", 1), null),
                                            1);
                                    newPreferences.setRatesTrend(
                                            oldPreferences.getString(InformersDataPreferences.withIndex("yandex_bar_rates_trend", 0), null),
                                            0);
                                    newPreferences.setRatesTrend(
                                            oldPreferences.getString(InformersDataPreferences.withIndex("yandex_bar_rates_trend", 1), null),
                                            1);
                                    LocalPreferencesMigration.migrateNumericRates(newPreferences, oldPreferences, 0);
                                    LocalPreferencesMigration.migrateNumericRates(newPreferences, oldPreferences, 1);

                                    newPreferences.setTrafficColor(
                                            oldPreferences.getString("yandex_bar_traffic_color", null));

                                    newPreferences.setTrafficDescription(
                                            oldPreferences.getString("yandex_bar_traffic_description",
                                                    null));
                                    newPreferences.setTrafficValue(
                                            oldPreferences.getInt("yandex_bar_traffic_value", -1));

                                    newPreferences.setWeatherDescription(
                                            oldPreferences.getString("yandex_bar_weather_description",
                                                    null));
                                    newPreferences.setWeatherIconUri(
                                            oldPreferences.getString("yandex_bar_weather_icon_content_uri",
                                                    null));

                                    // Copied only when the key exists; a stored value of -274 or
                                    // lower becomes null, which removes the key in the new store.
                                    if (oldPreferences.contains("yandex_bar_weather_value")) {
                                        int weatherValue =
                                                oldPreferences.getInt("yandex_bar_weather_value",
                                                        -274);
                                        newPreferences.setWeatherValue((weatherValue > -274) ? weatherValue : null);
                                    }
                                } catch (ClassCastException e) {
                                    SearchLibInternalCommon.logNonFatal(e);
                                }
                            }
                        case 3:
                            // Clears the last update attempt after migration.
                            preferences.getInformersPreferences().resetLastUpdate();
                            CommonPreferences commonPreferences = NotificationPreferences.createPreferences(migration.context);
                            // The splash screen count defaults to 1 when the old store has none.
                            int splashScreenCount = commonPreferences.getInt("splash-screen-count", 1);
                            preferences.setSplashScreenCount(splashScreenCount);
                    }
                    // Written even when step 2 was skipped or ended early, so migration never
                    // repeats.
                    preferences.setPrefsVersion(4);
                    initialized = true;
                }
            }
        }
        return preferences;
    }

    /**
     * True when clids are awaited and the clid receiver is not on yet.
     */
    public boolean shouldEnableClidReceiver() {
        // Calling getPreferences runs the migration first if it has not run yet.
        final LocalPreferences preferences = getPreferences();
        return preferences.isWaitingForClids() && !preferences.isClidReceiverEnabled();
    }
}
