/*
 * Wraps the "searchlib_settings" SharedPreferences file of the application context. It offers
 * typed accessors for install time, UUID, posted notification ids, clid values, startup version,
 * migration flags, clid receiver state and opt-in state. Every write uses its own editor and
 * apply, so it is visible to reads at once and reaches disk asynchronously. An
 * InformersDataPreferences built here shares the same file, so its listener sees every write made
 * here and its keys share one namespace with these. Three extra getters return that same informers
 * instance under other names.
 */
package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.ClidUtils;
import ru.yandex.common.clid.InstallTimeCache;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.CollectionUtils;

/**
 * Used for persisting local data, like intervals, install time etc.
 */
public class LocalPreferences {

    private final Context context;
    private final SharedPreferences prefs;
    private final InformersDataPreferences informersPreferences;

    private final InformersDataSetterFactory setterFactory;

    public LocalPreferences(@NonNull final Context context,
                            @NonNull final InformersDataSetterFactory setterFactory) {
        // The application context is used, so holding this object does not retain an activity.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("searchlib_settings", Context.MODE_PRIVATE);
        this.informersPreferences = new InformersDataPreferences(prefs);
        this.setterFactory = setterFactory;
    }

    private void putIntValue(@NonNull final String key, final int value) {
        prefs.edit()
                .putInt(key, value)
                .apply();
    }

    public long getLongValue(@NonNull final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Nullable
    public String getStringValue(@NonNull final String key, @Nullable final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public InformersDataPreferences getInformersPreferences() {
        return informersPreferences;
    }

    /**
     * Returns milliseconds from epoch, or Long.MAX_VALUE if not stored
     **/
    public long getInstallTime() {
        return prefs.getLong("key_install_time", Long.MAX_VALUE);
    }

    public void setInstallTime(long installTime) {
        prefs.edit()
                .putLong("key_install_time", installTime)
                .apply();
    }

    @NonNull
    public Set<Integer> getLastPostedNotificationIds() {
        // Ids are stored as strings because preference sets hold only strings; entries that fail
        // to parse are dropped silently. A missing or empty set yields an immutable empty set.
        @Nullable final Set<String> set = prefs.getStringSet("key_last_posted_notification_ids", null);
        if (CollectionUtils.isEmpty(set)) {
            return Collections.emptySet();
        } else {
            final Set<Integer> result = new HashSet<>(set.size());
            for (final String idStr : set) {
                try {
                    result.add(Integer.valueOf(idStr));
                } catch (NumberFormatException ex) {
                    //ignore
                }
            }
            return result;
        }
    }

    public void setLastPostedNotificationIds(@NonNull final Collection<Integer> ids) {
        // Replaces the whole stored set instead of merging with earlier ids.
        final Set<String> idStrings = new HashSet<>(ids.size());
        for (final Integer id : ids) {
            idStrings.add(String.valueOf(id.intValue()));
        }
        prefs.edit()
                .putStringSet("key_last_posted_notification_ids", idStrings)
                .apply();
    }

    public String getUuid() {
        return prefs.getString("key_uuid", null);
    }

    public void setUuid(@Nullable String uuid) {
        prefs.edit().putString("key_uuid", uuid).apply();
    }

    public String getInstallType() {
        return prefs.getString("key_install_type", null);
    }

    public boolean isOptOut() {
        // Only the exact install type "optout" counts; a missing (null) type gives false.
        return "optout".equals(getInstallType());
    }

    static private String buildClidKey(final String clidName,
                                       final String index) {
        // For example, clid name "foo" with index "1" becomes "metrica_clid_foo_1";
        // clearClidPreferences depends on the common prefix.
        return "metrica_clid_" + clidName + "_" + index;
    }

    public void putClidValue(@NonNull final String clidName,
                             @NonNull final String index,
                             @Nullable final String value) {
        prefs.edit()
                .putString(buildClidKey(clidName, index), value)
                .apply();
    }

    public void putLong(@NonNull final String key, final long value) {
        prefs.edit()
                .putLong(key, value)
                .apply();
    }

    public void clearClidPreferences() {
        final SharedPreferences.Editor editor = prefs.edit();
        // Walks the key set from getAll and removes every prefixed key through one editor, so all
        // clid values go in a single apply.
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("metrica_clid_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public void saveStartupVersion() {
        prefs.edit()
                .putString("startup_version", SearchLibInternalCommon.getSearchLibVersion())
                .apply();
    }

    /**
     * @return {@code true} if searchlib is run for the first time,
     * {@code false} if preferences already contain a saved version
     */
    public boolean isFirstStartup() {
        // Stays true until saveStartupVersion has run once.
        return !prefs.contains("startup_version");
    }

    public boolean isVersionChanged() {
        // A missing stored version (before the first save) also counts as changed.
        return !SearchLibInternalCommon.getSearchLibVersion().equals(
                prefs.getString("startup_version", null));
    }

    public void putString(@NonNull final String key, @Nullable final String value) {
        prefs.edit()
                .putString(key, value)
                .apply();
    }

    public void saveInstallTimeIfAbsent(@NonNull final InstallTimeCache installTimeCache) {
        // A stored time is never overwritten. Otherwise ClidUtils supplies one, and
        // Long.MAX_VALUE, the same "unknown" marker getInstallTime returns, falls back to the
        // current time.
        if (prefs.contains("key_install_time")) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        long time = ClidUtils.getInstallTime(packageManager, packageName, installTimeCache);
        if (time == Long.MAX_VALUE) {
            time = System.currentTimeMillis();
        }
        prefs.edit()
                .putLong("key_install_time", time)
                .apply();
    }

    public boolean isFirstTimeNotificationPreferencesSync() {
        // Defaults to true, so the first sync is reported until it is explicitly set to false.
        return prefs.getBoolean("key_first_time_notification_preferences_sync", true);
    }

    public void setFirstTimeNotificationPreferencesSync(final boolean isFirstTimeSync) {
        prefs.edit()
                .putBoolean("key_first_time_notification_preferences_sync", isFirstTimeSync)
                .apply();
    }

    public void updateNotificationPreferencesTime() {
        final long currentTime = System.currentTimeMillis();
        prefs.edit()
                .putLong("key_last_notification_preferences_update_time", currentTime)
                .apply();
    }

    /**
     * Returns time in milliseconds since last notification preferences update attempt.
     * If the update has not occurred yet, this call will return 0.
     */
    public long getTimeSinceNotificationPreferencesUpdate() {
        final long lastUpdateTime = prefs.getLong("key_last_notification_preferences_update_time", 0);
        // Returns 0 both before any update and if the update happened in the same millisecond.
        return lastUpdateTime != 0 ? System.currentTimeMillis() - lastUpdateTime : 0;
    }

    public long getNextDailyReportTime() {
        return prefs.getLong("key_next_daily_report_time", 0);
    }

    public void setNextDailyReportTime(long nextDailyReportTime) {
        // Stores the given time plus one day, so the getter returns, for example, T + 86,400,000
        // ms after setNextDailyReportTime(T).
        nextDailyReportTime += TimeUnit.DAYS.toMillis(1);
        prefs.edit()
                .putLong("key_next_daily_report_time", nextDailyReportTime)
                .apply();
    }

    public boolean hasIncompatibleApps() {
        return prefs.getBoolean("has_incompatible_apps", false);
    }

    public void setHasIncompatibleApps(boolean hasIncompatibleApps) {
        prefs.edit()
                .putBoolean("has_incompatible_apps", hasIncompatibleApps)
                .apply();
    }

    public void removeKey(@NonNull final String key) {
        prefs.edit()
                .remove(key)
                .apply();
    }

    public int getPrefsVersion() {
        // 0 means no migration has run; LocalPreferencesHelper reads it as a fresh install and
        // migrates from step 0.
        return prefs.getInt("key_prefs_version", 0);
    }

    public void setPrefsVersion(int version) {
        prefs.edit()
                .putInt("key_prefs_version", version)
                .apply();
    }

    public boolean isMainActivityHistoryMigrated() {
        return prefs.getBoolean("key_main_activity_history_migrated", false);
    }

    public void setMainActivityHistoryMigrated(boolean migrated) {
        prefs.edit()
                .putBoolean("key_main_activity_history_migrated", migrated)
                .apply();
    }

    @Nullable
    public String getPrevMaxVersionApplication() {
        return prefs.getString("key_prev_max_version_application", null);
    }

    public void setPrevMaxVersionApplication(@Nullable final String version) {
        prefs.edit()
                .putString("key_prev_max_version_application", version)
                .apply();
    }

    public void setSplashScreenCount(int count) {
        putIntValue("key_show_splash_screen_count", count);
    }

    /**
     * True until the clids of the applications carrying the library have been received.
     */
    public boolean isWaitingForClids() {
        // key_has_clids defaults to false, so this stays true until setHasClids(true) is called.
        return !prefs.getBoolean("key_has_clids", false);
    }

    public void setHasClids(final boolean hasClids) {
        prefs.edit()
                .putBoolean("key_has_clids", hasClids)
                .apply();
    }

    /**
     * The stored clids no longer hold; wait for them again.
     */
    public void invalidateClids() {
        setHasClids(false);
    }

    /**
     * The clid receiver listens only while clids are awaited; true when it is on but no longer
     * needed.
     */
    public boolean shouldDisableClidReceiver() {
        return isClidReceiverEnabled() && !isWaitingForClids();
    }

    boolean isClidReceiverEnabled() {
        return prefs.getBoolean("key_clid_receiver_enabled", false);
    }

    /**
     * Records the receiver state that the current clid state asks for.
     */
    public void markClidReceiverUpdated() {
        // Stores the current waiting state as the receiver flag. Until the clid state changes
        // again, both shouldDisableClidReceiver and the helper's shouldEnableClidReceiver then
        // return false.
        prefs.edit()
                .putBoolean("key_clid_receiver_enabled", isWaitingForClids())
                .apply();
    }

    /** getInformersPreferences, by the name the full widget reads its informers' update time by. */
    public InformersDataPreferences getInformersUpdateInfo() {
        return getInformersPreferences();
    }

    /** getInformersPreferences, by the name the bar settings screen resets the update state by. */
    public InformersDataPreferences getInformersUpdateState() {
        return getInformersPreferences();
    }

    /** getInformersPreferences, by the name the widget action handler uses. */
    public InformersDataPreferences getInformersDataPreferences() {
        return getInformersPreferences();
    }

    /** Whether the user has answered the opt-in splash (accepted or declined): it is not offered again. */
    public boolean isOptInPassed() {
        return prefs.getBoolean("key_opt_in_passed", false);
    }

    public void setOptInPassed() {
        prefs.edit().putBoolean("key_opt_in_passed", true).apply();
    }
}
