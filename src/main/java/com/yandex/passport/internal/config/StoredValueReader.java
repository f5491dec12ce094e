/*
 * Reads one string, stored under a key derived from a location id, from the preferences of the
 * given environment. Any missing piece along the way results in null.
 */
package com.yandex.passport.internal.config;

import android.content.SharedPreferences;

import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.data.network.token.ExternalActionIntents;
import com.yandex.passport.internal.Environment;

public final class StoredValueReader {
    public final PreferencesHolder preferences;
    public final AppInfoProvider appInfo;

    public StoredValueReader(PreferencesHolder preferencesHolder, AppInfoProvider appInfoProvider) {
        this.preferences = preferencesHolder;
        this.appInfo = appInfoProvider;
    }

    /**
     * Returns null in these cases: locationId is null, the environment has no preferences, the key
     * is absent, or the lookup throws.
     */
    public final String getStoredValue(Environment environment, Long locationId) {
        String value = null;
        if (locationId != null) {
            String key = ExternalActionIntents.preferenceKeyOf(locationId.longValue());
            // Every exception is swallowed here. A non-string value stored under the key, which
            // makes getString throw ClassCastException, also yields null.
            try {
                SharedPreferences preferences = this.preferences.getPreferences(environment);
                if (preferences != null) {
                    value = preferences.getString(key, null);
                }
            } catch (Exception unused) {
            }
        }
        return value;
    }
}
