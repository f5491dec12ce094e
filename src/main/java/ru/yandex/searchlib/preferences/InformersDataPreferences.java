/*
 * Keeps the informers' data (traffic, weather and two indexed currency-rate slots) together with
 * update bookkeeping (last attempt, last success, delay, schedule, invalid flag) in one
 * SharedPreferences. Static put helpers write keys into a caller's editor so several values can
 * share one apply, and the deprecated setters wrap each helper in its own editor. A change
 * listener registered in the constructor stamps the last successful update time whenever a traffic
 * value, weather value or currency string is stored as non-missing. Writing informer data through
 * any path therefore also refreshes that timestamp.
 */
package ru.yandex.searchlib.preferences;

import android.content.SharedPreferences;

public class InformersDataPreferences {

    private final SharedPreferences prefs;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this reference the listener could be garbage-collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    InformersDataPreferences(final SharedPreferences prefs) {
        this.prefs = prefs;
        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
                                                  final String key) {
                // Indexed currency keys such as "yandex_bar_rates_currency - 0" match the prefix
                // test, and the switch covers the unindexed currency key and the traffic and
                // weather values. Any other key leaves notNull false, and removing a watched key
                // reads back the default, which also leaves it false.
                boolean notNull = false;
                if (key.startsWith("yandex_bar_rates_currency - ")) {
                    notNull = sharedPreferences.getString(key, null) != null;
                }
                switch (key) {
                    case "yandex_bar_rates_currency":
                        notNull = sharedPreferences.getString(key, null) != null;
                        break;
                    case "yandex_bar_traffic_value":
                        // -1 is the missing-value default for traffic, so only a stored value
                        // other than -1 counts; weather uses -274 the same way.
                        notNull = sharedPreferences.getInt(key, -1) != -1;
                        break;
                    case "yandex_bar_weather_value":
                        notNull = sharedPreferences.getInt(key, -274) != -274;
                        break;
                }
                if (notNull) {
                    // Writing this timestamp changes a preference and calls the listener again,
                    // but that key matches no branch, so the calls do not repeat endlessly.
                    setLastSuccessfulUpdate(System.currentTimeMillis());
                }
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Each deprecated setter applies its own editor, so writing several values through them means
     * a separate apply and listener call for each value.
     */
    @Deprecated
    public void setTrafficValue(final int trafficValue) {
        final SharedPreferences.Editor edit = prefs.edit();
        putTrafficValue(edit, trafficValue);
        edit.apply();
    }

    @Deprecated
    public void setTrafficDescription(final String trafficDescription) {
        final SharedPreferences.Editor edit = prefs.edit();
        putTrafficDescription(edit, trafficDescription);
        edit.apply();
    }

    @Deprecated
    public void setTrafficColor(final String trafficColor) {
        final SharedPreferences.Editor edit = prefs.edit();
        putTrafficColor(edit, trafficColor);
        edit.apply();
    }

    @Deprecated
    public void setWeatherValue(final Integer weatherValue) {
        final SharedPreferences.Editor edit = prefs.edit();
        putWeatherValue(edit, weatherValue);
        edit.apply();
    }

    @Deprecated
    public void setWeatherDescription(final String weatherDescription) {
        final SharedPreferences.Editor edit = prefs.edit();
        putWeatherDescription(edit, weatherDescription);
        edit.apply();
    }

    @Deprecated
    public void setWeatherIconUri(final String weatherIconUri) {
        final SharedPreferences.Editor edit = prefs.edit();
        putWeatherIconUri(edit, weatherIconUri);
        edit.apply();
    }

    /**
     * index selects the rates slot; the stored keys get a " - index" suffix through withIndex.
     */
    @Deprecated
    public void setRatesValue(final Float ratesNumericValue,
                              final String ratesValueFormat,
                              final int index) {
        final SharedPreferences.Editor edit = prefs.edit();
        putRatesValue(edit, ratesNumericValue, ratesValueFormat, index);
        edit.apply();
    }

    @Deprecated
    public void setRatesTrend(final String ratesTrend, final int index) {
        final SharedPreferences.Editor edit = prefs.edit();
        putRatesTrend(edit, ratesTrend, index);
        edit.apply();
    }

    @Deprecated
    public void setRatesCurrency(final String ratesCurrency, final int index) {
        final SharedPreferences.Editor edit = prefs.edit();
        putRatesCurrency(edit, ratesCurrency, index);
        edit.apply();
    }

    static void putTrafficValue(final SharedPreferences.Editor editor, final int trafficValue) {
        editor.putInt("yandex_bar_traffic_value", trafficValue);
    }

    static void putTrafficDescription(final SharedPreferences.Editor editor, final String trafficDescription) {
        editor.putString("yandex_bar_traffic_description", trafficDescription);
    }

    static void putTrafficColor(final SharedPreferences.Editor editor, final String trafficColor) {
        editor.putString("yandex_bar_traffic_color", trafficColor);
    }

    /**
     * A null weather value removes the key instead of storing a marker, so readers see it as
     * absent.
     */
    static void putWeatherValue(final SharedPreferences.Editor editor, final Integer weatherValue) {
        if (weatherValue != null) {
            editor.putInt("yandex_bar_weather_value", weatherValue);
        } else {
            editor.remove("yandex_bar_weather_value");
        }
    }

    static void putWeatherDescription(final SharedPreferences.Editor editor, final String weatherDescription) {
        editor.putString("yandex_bar_weather_description", weatherDescription);
    }

    static void putRatesValue(final SharedPreferences.Editor editor,
                              final Float ratesNumericValue,
                              final String ratesValueFormat,
                              final int index) {
        // A null number removes both the value and its format for that index, so the two are
        // always present or absent together.
        if (ratesNumericValue != null) {
            editor.putFloat(withIndex("yandex_bar_rates_numeric_value", index), ratesNumericValue);
            editor.putString(withIndex("yandex_bar_rates_value_format", index), ratesValueFormat);
        } else {
            editor.remove(withIndex("yandex_bar_rates_numeric_value", index));
            editor.remove(withIndex("yandex_bar_rates_value_format", index));
        }
    }

    static void putRatesTrend(final SharedPreferences.Editor editor, final String ratesTrend, final int index) {
        editor.putString(withIndex("yandex_bar_rates_trend", index), ratesTrend);
    }

    static void putRatesCurrency(final SharedPreferences.Editor editor, final String ratesCurrency, final int index) {
        editor.putString(withIndex("yandex_bar_rates_currency", index), ratesCurrency);
    }

    static void putWeatherIconUri(final SharedPreferences.Editor editor, final String weatherIconUri) {
        editor.putString("yandex_bar_weather_icon_content_uri", weatherIconUri);
    }

    /**
     * For example, withIndex("yandex_bar_rates_trend", 1) gives "yandex_bar_rates_trend - 1"; the
     * listener's prefix test relies on this separator.
     */
    public static String withIndex(final String key, final int index) {
        return key + " - " + index;
    }

    public void setCurrentUpdateInterval(final long currentUpdateInterval) {
        prefs.edit().putLong("bar_current_update_interval", currentUpdateInterval).apply();
    }

    /**
     * Marks that the scheduled update waits for the network to come up.
     */
    public void setWaitingForNetwork(final boolean waitingForNetwork) {
        prefs.edit().putBoolean("yandex_bar_waiting_for_network", waitingForNetwork).apply();
    }

    public void setDataInvalid(final boolean dataInvalid) {
        prefs.edit().putBoolean("yandex_bar_data_invalid", dataInvalid).apply();
    }

    public void setLastSuccessfulUpdate(final long lastSuccessfulUpdate) {
        prefs.edit().putLong("yandex_bar_last_successful_update", lastSuccessfulUpdate).apply();
    }

    private void setLastUpdate(final long lastUpdate) {
        prefs.edit().putLong("yandex_bar_last_update", lastUpdate).apply();
    }

    private void setUpdateDelayedDuration(final long updateDelayedDuration) {
        prefs.edit().putLong("yandex_bar_update_delayed_duration", updateDelayedDuration).apply();
    }

    private void setUpdateDelayedTime(final long updateDelayedTime) {
        prefs.edit().putLong("yandex_bar_update_delayed_time", updateDelayedTime).apply();
    }

    /**
     * A stored 0, or no stored value, means no successful update yet and returns null.
     */
    public Long getLastSuccessfulUpdate() {
        final long r = prefs.getLong("yandex_bar_last_successful_update", 0);
        return r > 0 ? r : null;
    }

    /** The time of the last successful informers update, null when none (the widget's time shows it). */
    public Long getLastUpdateTime() {
        return getLastSuccessfulUpdate();
    }

    public long getUpdateDelayedTime() {
        return prefs.getLong("yandex_bar_update_delayed_time", 0);
    }

    public long getUpdateDelayedDuration() {
        return prefs.getLong("yandex_bar_update_delayed_duration", 0);
    }

    /**
     * Records the start time in milliseconds and the duration exactly as passed, with no unit
     * conversion.
     */
    public void setUpdateDelayed(final long durationSeconds) {
        setUpdateDelayedTime(System.currentTimeMillis());
        setUpdateDelayedDuration(durationSeconds);
    }

    /**
     * Zeroing both makes the delay getters read 0, the same as when no delay was ever set.
     */
    public void resetUpdateDelay() {
        setUpdateDelayedTime(0);
        setUpdateDelayedDuration(0);
    }

    public void setScheduledUpdateTime(final long scheduledUpdateTime) {
        prefs.edit().putLong("bar_scheduled_update_time", scheduledUpdateTime).apply();
    }

    /**
     * Clears the schedule and both descriptions in one apply; passing null to putString removes a
     * key, while the values and other fields stay.
     */
    public void resetScheduledUpdate() {
        prefs.edit().putLong("bar_scheduled_update_time", 0)
                .putString("yandex_bar_weather_description", null)
                .putString("yandex_bar_traffic_description", null)
                .apply();
    }

    public Long getLastUpdate() {
        final long r = prefs.getLong("yandex_bar_last_update", 0);
        return r > 0 ? r : null;
    }

    /**
     * This key is written only by markUpdated and not cleared by resetLastUpdate, so it keeps the
     * latest update time even after getLastUpdate starts returning null.
     */
    public Long getLastUpdateNotNull() {
        final long r = prefs.getLong("yandex_bar_last_update_not_null", 0);
        return r > 0 ? r : null;
    }

    /**
     * Stores the current time as the last update time.
     */
    public void markUpdated() {
        // The two keys come from separate clock reads and separate applies, so their values can
        // differ by a few milliseconds.
        setLastUpdate(System.currentTimeMillis());
        final long nowTime = System.currentTimeMillis();
        prefs.edit().putLong("yandex_bar_last_update_not_null", nowTime).apply();
    }

    public void resetLastUpdate() {
        setLastUpdate(0);
    }

    /**
     * Forgets the last attempt and any pending delay, so the next start of the updater requests
     * data at once (an informer was just switched on).
     */
    public void reset() {
        resetLastUpdate();
        resetUpdateDelay();
    }

    public boolean isDataInvalid() {
        // Defaults to true, so with nothing stored the data counts as invalid and due to be
        // fetched.
        return prefs.getBoolean("yandex_bar_data_invalid", true);
    }


    /** Marks the stored informers data invalid, so that the next update fetches it again. */
    public void invalidate() {
        setDataInvalid(true);
    }

    /** A changed region makes the stored (regional) informers data invalid. */
    public void setRegionChanged(final boolean regionChanged) {
        // false leaves the stored flag as it is; only true changes it.
        if (regionChanged) {
            setDataInvalid(true);
        }
    }
}
