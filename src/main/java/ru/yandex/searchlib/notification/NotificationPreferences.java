/*
 * Stores the bar's and widgets' notification settings in one "preferences" store, which is created
 * lazily and synced through the given strategy, and exposes clid items kept in that same store.
 * Reads go straight to the store. Writes go through an Editor that compares each value with the
 * stored one and opens an underlying editor only when something differs, so an Editor with no
 * changes writes nothing. A bar enable/disable or a bar status code is held in the Editor until
 * apply, when applyNotificationState checks DeviceBan and then writes the flag, clid, install
 * times, source code and status code together. resetOnNightlyCheck and resetPreferences record an
 * update time and request a sync.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.yandex.common.clid.BarClidStorage;
import ru.yandex.common.clid.ClidItem;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidableCommonPreferences;
import ru.yandex.common.clid.CommonPreferences;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.stat.MetricaLogger;

public class NotificationPreferences implements BarClidStorage, InformersSettings {

    /**
     * One day in milliseconds (86,400,000). resetOnNightlyCheck uses it as the minimum time since
     * the last notification-preferences update before it resets.
     */
    private static final long oneDayMillis = TimeUnit.DAYS.toMillis(1);

    /**
     * Stored enabled-flag keys for the four built-in informers. Any other name falls back to
     * "side-informer-<name>-enabled" in getEnabledPrefKey.
     */
    private static final Map<String, String> enabledPrefKeys = new ArrayMap<>(4);

    static {
        enabledPrefKeys.put("weather", "weather-enabled");
        enabledPrefKeys.put("traffic", "traffic-enabled");
        enabledPrefKeys.put("currency", "rates-enabled");
        enabledPrefKeys.put("trend", "trends-enabled");
    }

    /**
     * Names passed to reportInformersChanged for the built-in informers. Other names become
     * "side_informer_<name>" in getSideInformerKey.
     */
    private static final Map<String, String> sideInformerNames = new ArrayMap<>(4);

    static {
        sideInformerNames.put("weather", "weather");
        sideInformerNames.put("traffic", "traffic");
        sideInformerNames.put("currency", "rates");
        sideInformerNames.put("trend", "trends");
    }

    final Context context;
    final NotificationConfig config;
    final MetricaLogger metricaLogger;
    private final SyncPreferencesStrategy syncStrategy;

    /**
     * volatile so that the double-checked locking in getPreferences hands other threads a fully
     * constructed instance.
     */
    private volatile ClidableCommonPreferences clidPreferences;

    public NotificationPreferences(final Context context,
                                   final NotificationConfig config,
                                   final MetricaLogger metricaLogger,
                                   SyncPreferencesStrategy syncStrategy) {
        this.context = context;
        this.config = config;
        this.metricaLogger = metricaLogger;
        this.syncStrategy = syncStrategy;
    }

    /**
     * Inner class, so it reads the current stored state through the outer instance while it
     * collects changes. Nothing is persisted until apply().
     */
    public class Editor {

        private final ClidableCommonPreferences preferences;
        /**
         * Created on the first real write by getEditor(). Null means nothing is queued. apply()
         * resets it so that a later write opens a fresh underlying editor.
         */
        private ClidableCommonPreferences.Editor prefsEditor;

        /**
         * Pending bar state, set by setEnabledFromManager and by putStatusCode for widget 1. Null
         * means "not changing", and applyNotificationState then falls back to the stored value.
         */
        private ClidItem clidItem = null;
        private Boolean notificationEnabled = null;
        private Integer sourceCode = null;
        private Integer statusCode = null;

        Editor(final ClidableCommonPreferences preferences) {
            this.preferences = preferences;
        }

        private ClidableCommonPreferences.Editor getEditor() {
            if (prefsEditor == null) {
                prefsEditor = preferences.edit();
            }
            return prefsEditor;
        }

        private static <T> boolean isDifferent(T a, T b) {
            // Two nulls count as equal. Exactly one null, or two non-null values that are not
            // equal(), count as different.
            return (a != null || b != null) && !(a != null && b != null && a.equals(b));
        }

        /**
         * A missing key always counts as changed, even when value equals the default, so the first
         * write stores the value explicitly.
         */
        boolean isIntChanged(String key, int value, int defaultValue) {
            return !preferences.contains(key) || preferences.getInt(key, defaultValue) != value;
        }

        boolean isBooleanChanged(String key, boolean value, boolean defaultValue) {
            return !preferences.contains(key) || preferences.getBoolean(key, defaultValue) != value;
        }

        private boolean isLongChanged(final String key, long value, final long defaultValue) {
            return !preferences.contains(key) || preferences.getLong(key, defaultValue) != value;
        }

        private boolean isStringChanged(final String key, final String value,
                                        final String defaultValue) {
            return !preferences.contains(key) || !TextUtils.equals(
                    preferences.getString(key, defaultValue), value);
        }

        public Editor removeKey(final String key) {
            getEditor().removeClidItem(key);
            return this;
        }

        /**
         * Writes only when the given clid differs from the one stored for its type, including when
         * none is stored yet.
         */
        public Editor putClid(final ClidItem clid) {
            final ClidItem oldClidItem = preferences.getClidItem(clid.getType());
            if (isDifferent(clid, oldClidItem)) {
                getEditor().putClidItem(clid);
            }

            return this;
        }

        public Editor setEnabledFromManager(final ClidManager manager,
                                            final boolean enabled,
                                            final int sourceCode) {
            // Returns early when the stored flag already equals enabled. The pending fields then
            // stay null, and apply does no bar-state work for this call. A missing key counts as
            // changed.
            if (!isBooleanChanged("notification-enabled", enabled, false)) {
                return this;
            }

            this.notificationEnabled = enabled;
            this.sourceCode = sourceCode;
            // The bar clid is written alongside the flag in applyNotificationState. If this call
            // is interrupted, clidItem stays null and the flag is never written. The interrupt
            // status is restored so that callers can still see it.
            try {
                this.clidItem = manager.getClidItemByType("bar");
            } catch (InterruptedException e) {
                SearchLibInternalCommon.logNonFatal(e);
                Thread.currentThread().interrupt();
            }
            return this;
        }

        /**
         * Decides and queues the bar's new state. It runs inside apply() before the underlying
         * editor is committed, so all of its writes land in the same batch.
         */
        void applyNotificationState() {
            if (notificationEnabled == null && statusCode == null) {
                return;
            }

            // Pending values win. Missing ones come from the stored bar entries (widget id 1), so
            // DeviceBan sees the complete new state next to the current stored state.
            final boolean notificationEnabled = this.notificationEnabled != null ? this.notificationEnabled :
                    NotificationPreferences.this.isNotificationEnabled();
            final int statusCode = this.statusCode != null ? this.statusCode :
                    NotificationPreferences.this.getStatusCode(1);
            final int sourceCode = this.sourceCode != null ? this.sourceCode :
                    NotificationPreferences.this.getSourceCode(1);

            // A ban returns before any bar flag or status code is queued. Writes already queued on
            // prefsEditor by other Editor calls are still applied by apply().
            final boolean isDeviceBan = DeviceBan.isBarBannedOnYPhone(context, notificationEnabled,
                    isNotificationEnabled(), statusCode, getStatusCode(1), sourceCode);

            if (isDeviceBan) {
                return;
            }

            // Writing the flag needs both a pending flag and a clid. A pending status code alone
            // skips straight to the status write below.
            if (this.notificationEnabled != null && clidItem != null) {
                putClid(clidItem);
                getEditor().putBoolean("notification-enabled", notificationEnabled);
                final long currentTime = System.currentTimeMillis();
                if (notificationEnabled) {
                    // Enabling sets the install time to now. The pause-free install time is passed
                    // on only if no uninstall was recorded or the last one is at least a day old.
                    // For example, re-enabling 2 hours after disabling skips it, while re-enabling
                    // 2 days later passes it on.
                    putInstallTime(currentTime);

                    final long lastUninstallTime = getPreferences().getLong("key_bar_last_uninstall_time", -1);
                    if (lastUninstallTime == -1 || currentTime - lastUninstallTime >= TimeUnit.DAYS.toMillis(1)) {
                        putInstallTimeWithoutPause(currentTime);
                    }
                } else {
                    // -1 is the same "unset" value that getInstallTime returns for a missing key.
                    putInstallTime(-1);

                    if (isDifferent("key_bar_last_uninstall_time", -1L)) {
                        getEditor().putLong("key_bar_last_uninstall_time", currentTime);
                    }
                }

                // sourceCode is set only together with the flag in setEnabledFromManager. The
                // store is not written until apply, so isNotificationEnabled() still returns the
                // old value here. That lets the metric fire only on a real flip.
                if (Editor.this.sourceCode != null) {
                    putSourceCode(1, sourceCode);
                    if (this.notificationEnabled.booleanValue() != isNotificationEnabled()) {
                        metricaLogger.reportBarEnabled(this.notificationEnabled, sourceCode);
                    }
                }
            }

            // The bar status code is written whenever it is pending and no ban stopped the method,
            // whether or not an enabled flag was pending.
            if (this.statusCode != null) {
                putStatusCodeIfChanged(1, statusCode);
            }
        }

        public Editor putInstallTime(final long time) {
            if (isLongChanged("key_bar_install_time", time, -1)) {
                getEditor().putLong("key_bar_install_time", time);
            }

            return this;
        }

        public Editor putInstallTimeWithoutPause(final long time) {
            if (isDifferent("key_bar_install_time_without_pause", -1L)) {
                getEditor().putLong("key_bar_install_time_without_pause", time);
            }

            return this;
        }

        public Editor putInformerEnabled(final String informerName, final boolean enabled) {
            final String prefKey = getEnabledPrefKey(informerName);
            // The default is true, so an informer with no stored key counts as changed. A change
            // also raises "prefs-changed" and reports the metric name from getSideInformerKey.
            if (isBooleanChanged(prefKey, enabled, true)) {
                getEditor().putBoolean("prefs-changed", true).putBoolean(prefKey, enabled);
                metricaLogger.reportInformersChanged(getSideInformerKey(informerName), enabled);
            }

            return this;
        }

        Editor putSourceCode(final int wid, final int sourceCode) {
            final String key = getWidgetPrefKey(wid, "notification-source-code");
            if (isIntChanged(key, sourceCode, -1)) {
                getEditor().putInt(key, sourceCode);
            }
            return this;
        }

        /** putStatusCode, by the name the widget's provider uses. */
        public Editor setValue(final int widgetId, final int statusCode) {
            return putStatusCode(widgetId, statusCode);
        }

        /**
         * For the bar (id 1), the status code is deferred to applyNotificationState so that it
         * passes the DeviceBan check. Every other widget id is compared and queued at once.
         */
        public Editor putStatusCode(final int widgetId, final int statusCode) {
            if (1 == widgetId) {
                this.statusCode = statusCode;
            } else {
                putStatusCodeIfChanged(widgetId, statusCode);
            }
            return this;
        }

        private void putStatusCodeIfChanged(final int wid, final int statusCode) {
            final String key = getWidgetPrefKey(wid, "notification-status-code");
            // The default 0 matches getStatusCode's default for a missing key.
            if (isIntChanged(key, statusCode, 0)) {
                getEditor().putInt(key, statusCode);
            }
        }

        /** putInformerEnabled, by the name the bar settings screen uses. */
        public Editor setInformerEnabled(final String informerName, final boolean enabled) {
            return putInformerEnabled(informerName, enabled);
        }

        /** setEnabledFromManager, by the name the bar settings screen uses. */
        public Editor setNotificationEnabled(final ClidManager manager, final boolean enabled, final int sourceCode) {
            return setEnabledFromManager(manager, enabled, sourceCode);
        }

        /** putLockNotificationEnabled, by the name the bar settings screen uses. */
        public Editor setLockNotificationEnabled(final boolean enabled) {
            return putLockNotificationEnabled(enabled);
        }

        /**
         * Records why widget wid (1 = the bar) was last switched: 5 the user turned it on in the
         * settings, 6 the user turned it off there.
         */
        public Editor setChangeReason(final int wid, final int reason) {
            final String key = getWidgetPrefKey(wid, "notification-change-reason");
            // The default -1 matches getChangeReason for a missing key.
            if (isIntChanged(key, reason, -1)) {
                getEditor().putInt(key, reason);
            }
            return this;
        }

        public Editor putLockNotificationEnabled(final boolean enabled) {
            // The default is true, the same as isLockNotificationEnabled. A change is also
            // reported under "lockscreen_bar".
            if (isBooleanChanged("lock-notification-enabled", enabled, true)) {
                getEditor().putBoolean("lock-notification-enabled", enabled);
                metricaLogger.reportSettingsChanged("lockscreen_bar", enabled);
            }

            return this;
        }

        public Editor putStatusPackage(final int widgetId, final String statusPackageName) {
            final String key = getWidgetPrefKey(widgetId, "notification-status-package");
            // TextUtils.equals treats two nulls as equal. A missing key still counts as changed.
            if (isStringChanged(key, statusPackageName, null)) {
                getEditor().putString(key, statusPackageName);
            }

            return this;
        }

        public Editor putSplashScreenTime(final int widgetId, final long time) {
            final String key = getWidgetPrefKey(widgetId, "splash-screen-time");
            // Long.MAX_VALUE is the "never shown" default that getSplashScreenTime also returns.
            if (isLongChanged(key, time, Long.MAX_VALUE)) {
                getEditor().putLong(key, time);
            }

            return this;
        }

        public Editor putSplashScreenNow(final int widgetId) {
            return putSplashScreenTime(widgetId, System.currentTimeMillis());
        }

        /**
         * Runs when a write was queued or a bar field is pending. applyNotificationState can queue
         * more writes, so it must run before prefsEditor.apply().
         */
        public void apply() {
            if (prefsEditor != null ||
                    prefsEditor == null
                            && (notificationEnabled != null
                            || statusCode != null
                            || sourceCode != null)) {
                applyNotificationState();
                if (prefsEditor != null) {
                    prefsEditor.apply();
                }

                prefsEditor = null;
            }
        }
    }

    public void clearPreferences() {
        CommonPreferences.clearPrefs(context, "preferences");
    }

    /**
     * Tries the pause-free install time, then the install time, then now (which is also saved as
     * the install time). Whatever is found is saved as the pause-free time, so later calls read it
     * directly.
     */
    public long getBarInstallTime() {
        long installTime = getPreferences().getLong("key_bar_install_time_without_pause", -1);

        if (installTime == -1) {
            installTime = getInstallTime();
            if (installTime == -1) {
                installTime = System.currentTimeMillis();
                edit().putInstallTime(installTime).apply();
            }

            edit().putInstallTimeWithoutPause(installTime).apply();
        }

        return installTime;
    }

    public long getInstallTime() {
        return getPreferences().getLong("key_bar_install_time", -1);
    }

    public long getSplashScreenTime(final int id) {
        return getPreferences().getLong(getWidgetPrefKey(id, "splash-screen-time"), Long.MAX_VALUE);
    }

    public Editor edit() {
        return new Editor(getPreferences());
    }

    /**
     * The tens digit is 0 when the bar is enabled and 1 when it is disabled. The units digit is 3
     * for weather and traffic, 1 for weather only, 2 for traffic only and 0 for neither. For
     * example, bar disabled with only traffic gives "12". Informers default to enabled, so a fresh
     * store with the bar off gives "13".
     */
    public String getNotificationCode() {
        int code;

        code = isNotificationEnabled() ? 0 : 10;

        final boolean isWeatherEnabled = isInformerEnabled("weather");
        final boolean isTrafficEnabled = isInformerEnabled("traffic");

        if (isWeatherEnabled && isTrafficEnabled){
            code += 3;
        } else if (isWeatherEnabled) {
            code += 1;
        } else if (isTrafficEnabled) {
            code += 2;
        }

        return Integer.toString(code);
    }

    public int getSourceCode(final int widgetId) {
        return getPreferences().getInt(getWidgetPrefKey(widgetId, "notification-source-code"), -1);
    }

    /** The last change reason setChangeReason recorded for widgetId, -1 when none. */
    public int getChangeReason(final int widgetId) {
        return getPreferences().getInt(getWidgetPrefKey(widgetId, "notification-change-reason"), -1);
    }

    public int getStatusCode(final int widgetId) {
        return getPreferences().getInt(getWidgetPrefKey(widgetId, "notification-status-code"), 0);
    }

    public boolean isLockNotificationEnabled() {
        return getPreferences().getBoolean("lock-notification-enabled", true);
    }

    /**
     * The bar's experiment flags as the search engine sends them ("bar_exp"); empty until a
     * config stores some under "bar-experiments".
     */
    public String getBarExperiments() {
        return getPreferences().getString("bar-experiments", "");
    }

    /**
     * Falls back to the config default when no style is stored.
     */
    public String getBarStyle() {
        return getPreferences().getString("bar_style", config.getDefaultBarStyle());
    }

    public boolean shouldAskForTurnOff() {
        return getPreferences().getBoolean("ask_for_turn_off", config.getDefaultAskForTurnOff());
    }

    @Override
    public boolean isNotificationEnabled() {
        return getPreferences().getBoolean("notification-enabled", false);
    }

    @Override
    public ClidItem getClid(String type) {
        return getPreferences().getClidItem(type);
    }

    @Override
    public void saveClid(ClidItem clid) {
        edit().putClid(clid).apply();
    }

    @Override
    public void removeClid(String type) {
        edit().removeKey(type).apply();
    }

    /**
     * Always true, regardless of any stored flag.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isInformerEnabled(String name) {
        // A missing key reads as enabled.
        return getPreferences().getBoolean(getEnabledPrefKey(name), true);
    }

    static String getEnabledPrefKey(String informerType) {
        String key = enabledPrefKeys.get(informerType);
        if (key != null) {
            return key;
        }
        return "side-informer-" + informerType + "-enabled";
    }

    static String getSideInformerKey(String informerType) {
        String key = sideInformerNames.get(informerType);
        if (key != null) {
            return key;
        }
        return "side_informer_" + informerType;
    }

    /**
     * Widget 1 is the bar and uses the bare key. Every other id gets "widget-", so (1,
     * "splash-screen-time") gives "splash-screen-time" and (3, ...) gives
     * "widget-splash-screen-time". All non-bar widgets therefore share one key per setting.
     */
    static String getWidgetPrefKey(int widgetId, String key) {
        return (widgetId == 1 ? "" : "widget-") + key;
    }

    /**
     * Double-checked lazy creation, so at most one store is built per instance even under
     * concurrent first calls.
     */
    final ClidableCommonPreferences getPreferences() {
        if (clidPreferences == null) {
            synchronized (this) {
                if (clidPreferences == null) {
                    clidPreferences = new ClidableCommonPreferences(context,
                            "preferences", syncStrategy);
                }
            }
        }
        return clidPreferences;
    }

    /**
     * Builds a plain CommonPreferences over the same "preferences" name, using the library-wide
     * sync strategy rather than this instance's.
     */
    public static CommonPreferences createPreferences(final Context context) {
        return new CommonPreferences(context, "preferences",
                SearchLibInternalCommon.getSyncPreferencesStrategy());
    }

    /**
     * Resets only when at least a day has passed since the last update and the local hour is 2
     * through 6. For example, 25 hours since the last update at 03:15 resets, while the same at
     * 08:00 waits for a later call inside the window.
     */
    public void resetOnNightlyCheck() {
        final boolean needToCheck = SearchLibInternalCommon.getLocalPreferencesHelper()
                .getPreferences().getTimeSinceNotificationPreferencesUpdate() >= oneDayMillis;

        if (needToCheck) {
            final Calendar currentTime = Calendar.getInstance();
            final int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
            final boolean isNightNow = currentHour >= 2 && currentHour < 7;
            if (isNightNow) {
                resetPreferences();
            }
        }
    }

    public void resetPreferences() {
        // The time is recorded before the sync request, so the nightly check stays idle for the
        // next day even if the sync does nothing.
        SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().updateNotificationPreferencesTime();
        getPreferences().requestSync("NOTIFICATION_PREFERENCES");
    }
}
