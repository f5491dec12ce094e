/*
 * Stores one ClidItem per package as five preference entries, each keyed by a fixed prefix
 * followed by the package name. getClidItem reads the five entries back, and the Editor returned
 * by edit() writes or removes the same five keys, so both sides must use identical prefixes.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.SharedPreferences;

public class ClidableCommonPreferences extends CommonPreferences {

    public ClidableCommonPreferences(Context context, String name, SyncPreferencesStrategy syncPreferencesStrategy) {
        super(context, name, syncPreferencesStrategy);
    }

    /**
     * Returns the subclass editor, so callers get putClidItem and removeClidItem without a cast.
     */
    @Override
    public ClidableCommonPreferences.Editor edit() {
        return new ClidableCommonPreferences.Editor();
    }

    /**
     * Returns null unless all five entries are present and valid: app, type and clid must be
     * non-null, and version and time must be positive. A missing number reads as -1 and fails the
     * check. For example, a stored version of 0 also yields null.
     */
    public ClidItem getClidItem(String packageName) {
        final String applicationName = getString("key_bar_clid_app" + packageName, null);
        final String clidType = getString("key_bar_clid_type" + packageName, null);
        final int clidVersion = getInt("key_bar_clid_version" + packageName, -1);
        final long clidTime = getLong("key_bar_clid_time" + packageName, -1);
        final String clidValue = getString("key_bar_clid" + packageName, null);

        if (applicationName != null && clidType != null && clidVersion > 0 && clidTime > 0 && clidValue != null) {
            return new ClidItem(packageName, clidType, applicationName, clidVersion, clidTime, clidValue);
        }

        return null;
    }

    /**
     * Inner class, so each editor belongs to the preferences instance whose edit() created it.
     */
    public class Editor extends CommonPreferences.Editor {
        public Editor() {
            super();
        }

        /**
         * Keys are built from the item's identity, not its application, so getClidItem must be
         * called with that identity to read the item back.
         */
        public SharedPreferences.Editor putClidItem(ClidItem clidItem) {
            final String packageName = clidItem.getIdentity();

            return putString("key_bar_clid_app" + packageName, clidItem.getApplication())
                    .putString("key_bar_clid_type" + packageName, clidItem.getType())
                    .putInt("key_bar_clid_version" + packageName, clidItem.getVersion())
                    .putLong("key_bar_clid_time" + packageName, clidItem.getTimestamp())
                    .putString("key_bar_clid" + packageName, clidItem.getClid());
        }

        /**
         * Removes the same five keys that putClidItem writes. Nothing is persisted until the
         * caller commits or applies the returned editor.
         */
        public SharedPreferences.Editor removeClidItem(String packageName) {
            return remove("key_bar_clid_app" + packageName)
                    .remove("key_bar_clid_type" + packageName)
                    .remove("key_bar_clid_version" + packageName)
                    .remove("key_bar_clid_time" + packageName)
                    .remove("key_bar_clid" + packageName);
        }
    }

}
