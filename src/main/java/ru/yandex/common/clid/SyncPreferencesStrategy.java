/*
 * Decides whether preferences are synced and lets an implementation act on synced values and
 * incoming bundles. The two constants are ready-made choices: alwaysSync answers true and
 * neverSync false, and both ignore syncPreferences and handleBundle calls.
 */
package ru.yandex.common.clid;

import android.os.Bundle;

public interface SyncPreferencesStrategy {
    /**
     * Interface fields are implicitly public static final, so each constant is one shared
     * instance.
     */
    SyncPreferencesStrategy alwaysSync = new SyncPreferencesStrategy() {
        @Override
        public final boolean shouldSync() {
            return true;
        }

        @Override
        public final void syncPreferences(final String clid, final String packageName, final CommonPreferences preferences) {
        }

        @Override
        public final void handleBundle(final String action, final Bundle data) {
        }
    };
    SyncPreferencesStrategy neverSync = new SyncPreferencesStrategy() {
        @Override
        public final boolean shouldSync() {
            return false;
        }

        @Override
        public final void syncPreferences(final String clid, final String packageName, final CommonPreferences preferences) {
        }

        @Override
        public final void handleBundle(final String action, final Bundle data) {
        }
    };

    boolean shouldSync();

    void syncPreferences(String clid, String packageName, CommonPreferences preferences);

    void handleBundle(String action, final Bundle data);
}
