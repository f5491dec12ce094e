/*
 * Keeps one set of preferences in two private SharedPreferences files: one holds the values and a
 * sibling "_time" file holds the write time of each key, so copies of the same preferences in
 * several packages can be reconciled by newest write. Writes go through the inner Editor, which
 * updates both files and records the change in a Bundle that commit passes to the
 * SyncPreferencesStrategy. Incoming bundles are merged by mergeBundleCommit, which takes a key
 * only when its time is newer than the local one and replays remove and clear markers. Typed
 * getters treat a value of the wrong type as a reported error and remove the key.
 */
package ru.yandex.common.clid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PrefsHacks;

public class CommonPreferences implements SharedPreferences {
    private static final String TAG = "[SL:CommonPreferences]";
    /**
     * Names of the nested value and time bundles inside a sync Bundle; buildBundle, fillBundle and
     * mergeBundleCommit must all use the same two keys or merges find nothing.
     */
    private static final String BUNDLE_VALUES = "bundle-values";
    private static final String BUNDLE_TIME = "bundle-time";
    /**
     * Appended to the full file name, so values live in "<package>.<name>" and times in
     * "<package>.<name>_time".
     */
    private static final String PREFS_VALUES_SUFFIX = "";
    private static final String PREFS_TIME_SUFFIX = "_time";

    /**
     * Marker keys that travel only in the value bundle; on merge any key starting with the remove
     * prefix is read as a removal, so real preference keys must not begin with it.
     */
    private static final String BUNDLE_KEY_REMOVE = "__bundle-key-remove";
    private static final String BUNDLE_KEY_CLEAR = "__bundle-key-clear";

    /**
     * Uses the same "<package>.<name>" prefix as the constructor, so it deletes exactly the two
     * files an instance with this name opens.
     */
    public static void clearPrefs(Context context, String name) {
        name = context.getPackageName() + "." + name;
        PrefsHacks.deleteSharedPrefs(context, name);
        PrefsHacks.deleteSharedPrefs(context, name + PREFS_TIME_SUFFIX);
    }

    public static SharedPreferences openPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name + PREFS_VALUES_SUFFIX, mode);
    }

    public static SharedPreferences openTimePrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name + PREFS_TIME_SUFFIX, mode);
    }

    /**
     * Inner class, so each Editor writes through the enclosing instance's two files and reports
     * through its sync strategy.
     */
    public class Editor implements SharedPreferences.Editor {
        /**
         * Field initializers run per Editor, so each edit() call gets its own pair of underlying
         * editors from the values and time files.
         */
        private final SharedPreferences.Editor valuesEditor = prefs.edit();
        private final SharedPreferences.Editor timeEditor = timePrefs.edit();
        /**
         * Both bundles are created lazily by the getters below and reset to null after each
         * commit, so each commit sends only the changes made since the previous one.
         */
        private Bundle valueBundle;
        private Bundle timeBundle;

        @SuppressLint("CommitPrefEdits")
        protected Editor() {
        }

        private Bundle buildBundle() {
            Bundle result = new Bundle();
            result.putBundle(BUNDLE_VALUES, getValueBundle());
            result.putBundle(BUNDLE_TIME, getTimeBundle());
            return result;
        }

        private Bundle getTimeBundle() {
            if (timeBundle == null) {
                timeBundle = new Bundle();
            }
            return timeBundle;
        }

        private Bundle getValueBundle() {
            if (valueBundle == null) {
                valueBundle = new Bundle();
            }
            return valueBundle;
        }

        @Override
        public void apply() {
            commit();
        }

        @Override
        public SharedPreferences.Editor clear() {
            // Both files are emptied, but only a clear marker goes into the value bundle; a
            // receiver clears its own copy when it meets this marker.
            Log.debug(TAG, context.getPackageName() + " clear!");
            valuesEditor.clear();
            timeEditor.clear();
            getValueBundle().putBoolean(BUNDLE_KEY_CLEAR, true);
            return this;
        }

        @Override
        public boolean commit() {
            final boolean result = commitBoth();
            sendUpdateIntent(prefsName, buildBundle());
            valueBundle = null;
            timeBundle = null;
            return result;
        }

        /**
         * Takes the time explicitly so a merge can store the sender's timestamp instead of the
         * local clock; the put methods below share this pattern of writing value and time to both
         * files and both bundles.
         */
        SharedPreferences.Editor putBooleanWithTime(String key, boolean value, long time) {
            Log.debug(TAG, context.getPackageName() + " put " + key + "=" + value + " time: " + time);
            valuesEditor.putBoolean(key, value);
            timeEditor.putLong(key, time);

            getValueBundle().putBoolean(key, value);
            getTimeBundle().putLong(key, time);

            return this;
        }

        SharedPreferences.Editor putFloatWithTime(String key, float value, long time) {
            Log.debug(TAG, context.getPackageName() + " put " + key + "=" + value + " time: " + time);
            valuesEditor.putFloat(key, value);
            timeEditor.putLong(key, time);

            getValueBundle().putFloat(key, value);
            getTimeBundle().putLong(key, time);

            return this;
        }

        SharedPreferences.Editor putIntWithTime(String key, int value, long time) {
            Log.debug(TAG, context.getPackageName() + " put " + key + "=" + value + " time: " + time);
            valuesEditor.putInt(key, value);
            timeEditor.putLong(key, time);

            getValueBundle().putInt(key, value);
            getTimeBundle().putLong(key, time);

            return this;
        }

        SharedPreferences.Editor putLongWithTime(String key, long value, long time) {
            Log.debug(TAG, context.getPackageName() + " put " + key + "=" + value + " time: " + time);
            valuesEditor.putLong(key, value);
            timeEditor.putLong(key, time);

            getValueBundle().putLong(key, value);
            getTimeBundle().putLong(key, time);

            return this;
        }

        SharedPreferences.Editor putStringWithTime(String key, String value, long time) {
            Log.debug(TAG, context.getPackageName() + " put " + key + "=" + value + " time: " + time);
            valuesEditor.putString(key, value);
            timeEditor.putLong(key, time);

            getValueBundle().putString(key, value);
            getTimeBundle().putLong(key, time);

            return this;
        }

        /**
         * The time file is committed only when the value commit succeeds, because && stops on
         * false. Both listed failures end in false instead of propagating. Unlike commit, it sends
         * no update bundle, which lets merged data be stored without being sent on again.
         */
        @SuppressLint("CommitPrefEdits")
        public boolean commitBoth() {
            try {
                return valuesEditor.commit() && timeEditor.commit();
            } catch (ArrayIndexOutOfBoundsException e) {
                Log.error(TAG, "", e);
            } catch (OutOfMemoryError exception) {
                SearchLibInternalCommon.logNonFatal(exception);
            }
            return false;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            // Stamps the value with the current wall-clock time; a write at 1000 ms replaces a
            // remote copy stamped 900 ms on the next merge, but loses to one stamped 1100 ms.
            return putBooleanWithTime(key, value, System.currentTimeMillis());
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            return putFloatWithTime(key, value, System.currentTimeMillis());
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            return putIntWithTime(key, value, System.currentTimeMillis());
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            return putLongWithTime(key, value, System.currentTimeMillis());
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            return putStringWithTime(key, value, System.currentTimeMillis());
        }

        @Override
        public SharedPreferences.Editor putStringSet(final String s, final Set<String> strings) {
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            Log.debug(TAG, context.getPackageName() + " remove " + key);
            valuesEditor.remove(key);
            timeEditor.remove(key);
            // The removal travels as a marker key of its own whose value is the removed key.
            getValueBundle().putString(BUNDLE_KEY_REMOVE + key, key);
            return this;
        }
    }

    /**
     * Picks the typed put from the runtime class of a merged value and stores it with the sender's
     * time; a null value or a type outside String, Integer, Long, Float and Boolean is only logged
     * and leaves the local key unchanged.
     */
    private void applyUpdate(Editor editor, String key, Object value, long time) {
        String packageName = context.getPackageName();
        if (Log.isEnabled()) {
            Log.debug(TAG, packageName + " update " + key + " - " + value);
        }
        if (value == null) {
            Log.warn(TAG, packageName + " update null value for key " + key);
        } else if (value instanceof String) {
            editor.putStringWithTime(key, (String) value, time);
        } else if (value instanceof Integer) {
            editor.putIntWithTime(key, (Integer) value, time);
        } else if (value instanceof Long) {
            editor.putLongWithTime(key, (Long) value, time);
        } else if (value instanceof Float) {
            editor.putFloatWithTime(key, (Float) value, time);
        } else if (value instanceof Boolean) {
            editor.putBooleanWithTime(key, (Boolean) value, time);
        } else {
            Log.warn(TAG, packageName + " not updated, unknown value type: " + value + " for key: " + key);
        }
    }

    /**
     * Builds a diagnostic text from the values file, for example "key k (class java.lang.Boolean)
     * is class java.lang.String = abc; ", or ends with "was not found" when no entry matches.
     */
    private String describeKey(String key, Class<?> expected) {
        Map<String, ?> allPrefs = prefs.getAll();
        StringBuilder builder = new StringBuilder();
        builder.append("key ").append(key).append(" (").append(expected).append(") ");
        boolean exists = false;
        for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
            // TextUtils.equals also matches null against null, so the scan cannot throw on a null
            // key.
            if (TextUtils.equals(entry.getKey(), key)) {
                exists = true;
                Object value = entry.getValue();
                if (value == null) {
                    builder.append("is null; ");
                } else {
                    builder.append("is ").append(value.getClass()).append(" = ").append(value).append("; ");
                }
            }
        }
        if (!exists) {
            builder.append("was not found");
        }
        return builder.toString();
    }

    /**
     * Builds the two nested bundles from plain maps; a key is exported only if it has a Long time
     * and a value of one of the five supported types, and its time goes into the time bundle only
     * when its value did. appName is used only in log messages.
     */
    public static void fillBundle(Map<String, ?> values, Map<String, ?> times, Bundle bundle, String appName) {
        Bundle valueBundle = new Bundle(values.size());
        Bundle timeBundle = new Bundle(values.size());
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String key = entry.getKey();
            Object timeObj = times.get(key);
            // A key with no Long time is skipped entirely, because without a time a receiver could
            // not compare it with its own copy.
            if (timeObj == null || !(timeObj instanceof Long)) {
                Log.warn(TAG, appName + ": no time for key: " + key);
                continue;
            }
            Object value = entry.getValue();
            // A null value adds nothing; with logging off it falls to the final else and is logged
            // as an unknown type instead.
            if (value == null && Log.isEnabled()) {
                Log.debug(TAG, appName + ": no value for key: " + key);
            } else if (value instanceof String) {
                valueBundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                valueBundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                valueBundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                valueBundle.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                valueBundle.putBoolean(key, (Boolean) value);
            } else {
                Log.warn(TAG, appName + ": unknown value type: " + value + " for key: " + key);
            }
            // Keeps the two bundles in step, so a time exists only for a value that was actually
            // exported.
            if (valueBundle.containsKey(key)) {
                timeBundle.putLong(key, (Long) timeObj);
            }
        }

        bundle.putBundle(BUNDLE_VALUES, valueBundle);
        bundle.putBundle(BUNDLE_TIME, timeBundle);
    }

    private final Context context;
    private final String prefsName;
    private final SharedPreferences prefs;
    private final SharedPreferences timePrefs;
    private final SyncPreferencesStrategy syncStrategy;

    /**
     * The name is kept unprefixed for sync and prefixed with the package for the files; a package
     * "pkg" and name "clids" open "pkg.clids" and "pkg.clids_time".
     */
    public CommonPreferences(Context context, String name, SyncPreferencesStrategy syncStrategy) {
        this.context = context;
        this.prefsName = name;
        this.syncStrategy = syncStrategy;
        name = context.getPackageName() + "." + name;
        prefs = openPrefs(context, name, Context.MODE_PRIVATE);
        timePrefs = openTimePrefs(context, name, Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Editor edit() {
        return new Editor();
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // A ClassCastException means the stored value has another type; the getter reports it,
        // removes the key, and returns the default, so later reads return the default without
        // throwing.
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            reportTypeMismatch(key, Boolean.class, e);
            return defaultValue;
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        try {
            return prefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            reportTypeMismatch(key, Float.class, e);
            return defaultValue;
        }
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            reportTypeMismatch(key, Integer.class, e);
            return defaultValue;
        }
    }

    @Override
    public long getLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            reportTypeMismatch(key, Long.class, e);
            return defaultValue;
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            reportTypeMismatch(key, String.class, e);
            return defaultValue;
        }
    }

    @Override
    public Set<String> getStringSet(final String s, final Set<String> set) {
        return set;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // do nothing;
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // do nothing;
    }

    /**
     * Reports the mismatch with the describeKey text as a non-fatal error, then drops the key from
     * both files.
     */
    private void reportTypeMismatch(String key, Class<?> expected, ClassCastException e) {
        String details = describeKey(key, expected);
        SearchLibInternalCommon.logNonFatal(new IllegalStateException(details, e));
        removeKey(key);
    }

    /**
     * Writes straight to the underlying files instead of through Editor, so this removal produces
     * no update bundle and other copies keep their value.
     */
    private void removeKey(String key) {
        prefs.edit().remove(key).apply();
        timePrefs.edit().remove(key).apply();
    }

    /**
     * Exports the current values and times in the layout mergeBundleCommit reads, only when the
     * strategy allows syncing; otherwise the bundle is left untouched.
     */
    public void writeToBundle(Bundle bundle) {
        if (!syncStrategy.shouldSync()) {
            return;
        }

        fillBundle(prefs.getAll(), timePrefs.getAll(), bundle, context.getPackageName());
    }

    /**
     * When logging is enabled it logs the local key set, then hands the bundle under the
     * unprefixed preferences name to the strategy, which decides how it is delivered.
     */
    void sendUpdateIntent(String prefsName, Bundle bundle) {
        Log.debug(TAG, "BEFORE SEND UPDATE INTENT");
        if (Log.isEnabled()) {
            Map<String, ?> prefsMap = prefs.getAll();
            Log.debug(TAG, context.getPackageName() + " ALL PREFERENCES " + context.getPackageName() + "." + prefsName + " " + prefsMap.keySet().toString());
        }
        syncStrategy.handleBundle(prefsName, bundle);
    }

    /**
     * Delegates to the strategy, passing key as its first argument and this instance as the merge
     * target.
     */
    public void requestSync(String key) {
        syncStrategy.syncPreferences(key, prefsName, this);
    }

    /**
     * Stores merged changes with commitBoth, so merging does not send another update bundle.
     */
    public void mergeBundle(Bundle bundle) {
        mergeBundleCommit(bundle, false);
    }

    public void mergeBundleCommit(Bundle bundle, boolean useApply) {
        if (!syncStrategy.shouldSync()) {
            return;
        }

        // A bundle missing either nested part is ignored without touching local data.
        Bundle valueBundle = bundle.getBundle(BUNDLE_VALUES);
        Bundle timeBundle = bundle.getBundle(BUNDLE_TIME);
        if (valueBundle == null || timeBundle == null) {
            return;
        }

        Editor editor = edit();
        boolean edited = false;
        String packageName = context.getPackageName();
        // Every key is handled through one Editor and stored in a single write at the end; markers
        // are told apart from real keys only by their names.
        for (String key : valueBundle.keySet()) {
            if (key.startsWith(BUNDLE_KEY_REMOVE)) {
                String removeKey = valueBundle.getString(key);
                if (removeKey != null) {
                    editor.remove(removeKey);
                    edited = true;
                }
            } else if (BUNDLE_KEY_CLEAR.equals(key)) {
                editor.clear();
                edited = true;
            } else {
                // A key with no incoming time gets Long.MIN_VALUE and never wins, since MIN < MIN
                // is false; a key that is absent locally also gets MIN, so any stamped incoming
                // value wins. For example, a local time of 100 and an incoming time of 200 update
                // the key, while an incoming time of 100 leaves it.
                long newTime = timeBundle.getLong(key, Long.MIN_VALUE);
                long oldTime = timePrefs.getLong(key, Long.MIN_VALUE);
                if (Log.isEnabled()) {
                    Log.debug(TAG, packageName + " key " + key + " time: " + oldTime + " new time: " + newTime);
                }
                if (oldTime < newTime) {
                    applyUpdate(editor, key, valueBundle.get(key), newTime);
                    edited = true;
                }
            }
        }

        Log.debug(TAG, packageName + " edited = " + edited);
        // Writes only when something changed; the apply path goes through commit and so sends the
        // merged changes on as well, while commitBoth stores them without sending.
        if (edited) {
            if (useApply) {
                editor.apply();
            } else {
                editor.commitBoth();
            }
        }
    }
}
