/*
 * Stores per-widget and global widget settings in one private SharedPreferences file. Widget
 * values are keyed as "name-widgetId" and provider flags as "name-providerCanonicalName". Every
 * read and write first goes through getPreferences, which migrates the file step by step whenever
 * its stored version differs from the current one. Line elements are kept as one comma-joined
 * string per line, and readers fall back to the cached WidgetInfoProvider's default lines and
 * elements when nothing is stored. Line counts come from a saved value or, when none is saved,
 * from the widget's size capped by the provider's maximum.
 */
package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.util.RangeUtils;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

public class WidgetPreferences {
    private static final String PREFERENCES_NAME = "widget_prefs";
    private static final int CURRENT_PREFERENCES_VERSION = 6;
    private static final String KEY_PROVIDER_ENABLED = "provider_enabled";
    private static final String KEY_MAX_HEIGHT = "max_height";
    private static final String KEY_SUCCESSFUL_UPDATE = "successful_update_completed_time";
    private static final String KEY_INSTALL_TIME = "install_time";
    private static final String KEY_DAYUSE_TIME = "last_dayuse_report_time";
    private static final String KEY_SEARCHLINE_ENABLED_DEFAULT = "searchline_enabled_default";
    private static final String KEY_TRANSPARENCY = "transparency";
    private static final String KEY_LINES_COUNT = "linesCount";
    private static final String KEY_MAX_WIDTH = "max_width";
    private static final String KEY_ELEMENTS_FOR_REPLACE = "elements_for_replace";
    private static final String KEY_PERSONAL_COLLECTIONS_ENABLED = "personal_collections_enabled";
    private static final String KEY_SEARCHLINE_ENABLED = "searchline_enabled";
    private static final String KEY_TREND_ENABLED = "trend_enabled";
    private static final String KEY_STORED_INFORMER_IDS = "stored_available_informer_ids";
    private static final String KEY_INITIALIZED = "initialized";
    private static final String KEY_FULL_RENDERING_NEEDED = "full_rendering_needed";
    /**
     * Per-widget keys that clear removes, together with the per-line element keys. The search
     * line, trend, personal collections, full rendering and search line default flags are not
     * listed, so they remain after clear.
     */
    private static final String[] preferenceKeys = {
            KEY_MAX_HEIGHT, KEY_MAX_WIDTH, KEY_INSTALL_TIME, KEY_DAYUSE_TIME,
            KEY_TRANSPARENCY, KEY_LINES_COUNT, KEY_INITIALIZED
    };

    public static boolean isProviderEnabled(Context c, Class<? extends AppWidgetProvider> providerClass) {
        // Defaults to false, so a provider counts as enabled only after saveProviderEnabled has
        // stored true for its class; resetProviderEnabled removes the key, which brings back the
        // false default.
        return getPreferences(c).getBoolean(getProviderKey(KEY_PROVIDER_ENABLED, providerClass), false);
    }

    public static boolean isInitialized(Context c, int widgetId) {
        return getPreferences(c).getBoolean(getWidgetKey(KEY_INITIALIZED, widgetId), false);
    }

    public static void clear(Context context, int widgetId) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String preferenceKey : preferenceKeys) {
            editor.remove(getWidgetKey(preferenceKey, widgetId));
        }

        // Element keys exist per line index, so removal runs up to the provider's maximum line
        // count; with a maximum of 3 for widget 12, the keys "enabled_elements_0-12" through
        // "enabled_elements_2-12" are removed. All removals land in the single apply below.
        WidgetInfoProvider provider = WidgetUtils.getCachedProvider(context, widgetId);
        int lineCount = provider.getMaxLines();
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            editor.remove(getEnabledElementsKey(lineIndex, widgetId));
        }
        editor.apply();
    }

    public static void resetProviderEnabled(Context context, Class<? extends AppWidgetProvider> providerClass) {
        getPreferences(context).edit().remove(getProviderKey(KEY_PROVIDER_ENABLED, providerClass)).apply();
    }

    public static void saveEnabledElements(Context c, List<String> elements, int lineIndex, int widgetId) {
        // Elements are joined with commas here and split on commas in getStoredLineElements, so an
        // element id must not contain a comma to survive the round trip. An empty list stores "",
        // which reads back as an empty list and lets getLineElements fall back to the provider's
        // default line.
        String joined = TextUtils.join(",", elements);
        getPreferences(c).edit().putString(getEnabledElementsKey(lineIndex, widgetId), joined).apply();
    }

    public static void saveSuccessfulUpdateTime(Context c, long time) {
        // Stored once for all widgets, under a key with no widget suffix; getSuccessfulUpdateTime
        // turns a value of zero or less into null.
        getPreferences(c).edit().putLong(KEY_SUCCESSFUL_UPDATE, time).apply();
    }

    public static void saveInstallTime(Context c, int widgetId, long time) {
        getPreferences(c).edit().putLong(getWidgetKey(KEY_INSTALL_TIME, widgetId), time).apply();
    }

    public static void saveLastDayuseReportTime(Context c, int widgetId, long time) {
        getPreferences(c).edit().putLong(getWidgetKey(KEY_DAYUSE_TIME, widgetId), time).apply();
    }

    public static void saveLinesCount(Context c, int appWidgetId, int linesCount) {
        getPreferences(c).edit().putInt(getWidgetKey(KEY_LINES_COUNT, appWidgetId), linesCount).apply();
    }

    public static void saveMaxHeight(Context c, int appWidgetId, int maxHeight) {
        getPreferences(c).edit().putInt(getWidgetKey(KEY_MAX_HEIGHT, appWidgetId), maxHeight).apply();
    }

    public static void saveMaxWidth(Context c, int appWidgetId, int maxWidth) {
        getPreferences(c).edit().putInt(
                getWidgetKey(KEY_MAX_WIDTH, appWidgetId),
                maxWidth
        ).apply();
    }

    public static void savePersonalCollectionsEnabled(Context c, int appWidgetId, boolean enabled) {
        getPreferences(c).edit().putBoolean(getWidgetKey(KEY_PERSONAL_COLLECTIONS_ENABLED, appWidgetId), enabled).apply();
    }

    public static void saveSearchLineEnabled(Context c, int appWidgetId, boolean enabled) {
        getPreferences(c).edit().putBoolean(getWidgetKey(KEY_SEARCHLINE_ENABLED, appWidgetId), enabled).apply();
    }

    public static void saveAvailableInformerIds(Context context, Set<String> ids) {
        // The informer id set is global rather than per widget; getAvailableInformerIds returns
        // null until it has been saved.
        getPreferences(context).edit().putStringSet(KEY_STORED_INFORMER_IDS, ids).apply();
    }

    public static void saveTransparency(Context context, int appWidgetId, int transparency) {
        // Any int is stored as given; getTransparency clamps it to 0..100 only when reading.
        getPreferences(context).edit().putInt(getWidgetKey(KEY_TRANSPARENCY, appWidgetId), transparency).apply();
    }

    public static void saveTrendEnabled(Context context, int appWidgetId, boolean enabled) {
        getPreferences(context).edit().putBoolean(getWidgetKey(KEY_TREND_ENABLED, appWidgetId), enabled).apply();
    }

    public static void saveFullRenderingNeeded(Context context, boolean value, int appWidgetId) {
        // Unlike the other per-widget setters, this one takes the value before the widget id.
        getPreferences(context).edit().putBoolean(getWidgetKey(KEY_FULL_RENDERING_NEEDED, appWidgetId), value).apply();
    }

    public static void saveProviderEnabled(Context c, Class<? extends AppWidgetProvider> providerClass) {
        getPreferences(c).edit().putBoolean(getProviderKey(KEY_PROVIDER_ENABLED, providerClass), true).apply();
    }

    public static void saveInitialized(Context c, int widgetId) {
        getPreferences(c).edit().putBoolean(getWidgetKey(KEY_INITIALIZED, widgetId), true).apply();
    }

    private static int computeLinesCount(Context c, int widgetId) {
        // -1 marks a widget with no saved line count, because getInt returns the default only when
        // the key is absent.
        int linesCount = getPreferences(c).getInt(getWidgetKey(KEY_LINES_COUNT, widgetId), -1);
        if (linesCount == -1) {
            // Not stored yet: derive from the widget size, limited by the provider's maximum
            WidgetInfoProvider provider = WidgetUtils.getCachedProvider(c, widgetId);
            // The derived count is returned but not stored, so it is recomputed from the widget
            // size on each call until saveLinesCount runs; a size that fits 4 lines with a
            // provider maximum of 3 gives 3.
            linesCount = Math.min(
                    WidgetUtils.getLinesForWidget(c, widgetId,
                            WidgetUtils.isProviderEnabled(provider, SearchLibInternalCommon.getWidgetFeaturesConfig())),
                    provider.getMaxLines());
        }
        return linesCount;
    }

    private static SharedPreferences getPreferences(Context c) {
        SharedPreferences preferences = c.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A missing version key reads as -1, which marks a file that was never stamped;
        // upgradePreferences then only writes the current version without running steps.
        int version = preferences.getInt("widget_prefs_version", -1);
        // Runs on every access, so an older file is migrated before the value that triggered the
        // access is read.
        if (version != CURRENT_PREFERENCES_VERSION) {
            upgradePreferences(c, preferences, version, CURRENT_PREFERENCES_VERSION);
        }
        return preferences;
    }

    private static String getEnabledElementsKey(int lineIndex, int widgetId) {
        return getWidgetKey("enabled_elements_" + lineIndex, widgetId);
    }

    private static String getProviderKey(String prefix, Class<? extends AppWidgetProvider> providerClass) {
        // Gives "provider_enabled-" followed by the class's canonical name, which makes the flag
        // separate for each provider class.
        return prefix + "-" + providerClass.getCanonicalName();
    }

    /**
     * A currentVersion of -1 skips all steps, so a file with no version is only stamped as
     * current. From version 2 the loop runs steps 3 through 6, and a version with no branch in
     * upgradeToVersion changes nothing. If the stored version is above toVersion, no step runs and
     * the version is overwritten. All changes except the step 2 flag go through one editor and
     * land in one apply.
     */
    private static void upgradePreferences(Context context, SharedPreferences preferences, int currentVersion, int toVersion) {
        SharedPreferences.Editor editor = preferences.edit();
        if (currentVersion != -1) {
            for (int version = currentVersion + 1; version <= toVersion; version++) {
                upgradeToVersion(context, preferences, editor, version);
            }
        }
        // Important! Keep two numbers synced...
        editor.putInt("widget_prefs_version", CURRENT_PREFERENCES_VERSION).apply();
    }

    private static void upgradeToVersion(Context context, SharedPreferences preferences, SharedPreferences.Editor editor, int version) {
        if (version == 2) {
            int[] widgetIds = WidgetUtils.getAllWidgetIds(context);
            if (!ArrayUtils.isEmpty(widgetIds)) {
                // This step writes through its own editor and applies at once. apply updates the
                // in-memory values immediately, so the version 5 step later in the same pass reads
                // this flag when it moves it to the per-provider key. The flag is set only when at
                // least one widget id exists.
                preferences.edit().putBoolean("provider_enabled", true).apply();
            }
        } else if (version == 3) {
            // Moves the stored elements to the key of the first line
            int[] allWidgetIds = WidgetUtils.getAllWidgetIds(context);
            for (int appWidgetId : allWidgetIds) {
                String oldKey = getWidgetKey("enabled_elements", appWidgetId);
                String savedValue = preferences.getString(oldKey, null);
                // Widget 7's "enabled_elements-7" moves to "enabled_elements_0-7". A widget with
                // no old value passes null to putString, which removes the new key rather than
                // storing a string.
                editor.putString(getEnabledElementsKey(0, appWidgetId), savedValue)
                        .remove(oldKey);
            }
        } else if (version == 5) {
            // Reads the global flag, including a value applied by step 2 in the same pass, and
            // stores it under the key for WidgetExt's provider class. A missing flag becomes an
            // explicit false.
            boolean providerEnabled = preferences.getBoolean("provider_enabled", false);
            editor.remove("provider_enabled")
                    .putBoolean(getProviderKey("provider_enabled", WidgetExt.class), providerEnabled);
        } else if (version == 6) {
            // Only widgets that exist at upgrade time get a default key; for any widget without
            // one, isSearchLineEnabledByDefault returns true.
            int[] allWidgetIds = WidgetUtils.getAllWidgetIds(context);
            for (int appWidgetId : allWidgetIds) {
                final String key = getWidgetKey(KEY_SEARCHLINE_ENABLED, appWidgetId);
                // copies the value from [old] searchline_enabled to [new] searchline_enabled_default
                editor.putBoolean(getWidgetKey(KEY_SEARCHLINE_ENABLED_DEFAULT, appWidgetId),
                        preferences.getBoolean(key, true));
            }
        }
    }

    /**
     * There are lines on the widget that should or should not be displayed on the screen(haven't elements at them).
     * Use this method to get amount of displaying elements lines
     *
     * @param c          context to retrieve preferences
     * @param appWidgetId id of appWidget
     * @return count of lines with elements
     */
    public static int getVisibleLinesCount(Context c, int appWidgetId) {
        WidgetInfoProvider provider = WidgetUtils.getCachedProvider(c, appWidgetId);
        return getLinesCount(c, appWidgetId) - provider.getMinLines();
    }

    public static int getLinesCount(Context c, int appWidgetId) {
        return computeLinesCount(c, appWidgetId);
    }

    public static String getElementsForReplace(Context c) {
        // Global key with no widget suffix; null when nothing has been stored.
        return getPreferences(c).getString(KEY_ELEMENTS_FOR_REPLACE, null);
    }

    public static List<String> getEnabledElements(Context context, int appWidgetId) {
        List<String> result = new ArrayList<>();
        int linesCount = getVisibleLinesCount(context, appWidgetId);
        for (int lineIndex = 0; lineIndex < linesCount; lineIndex++) {
            // Each line adds its stored elements or, if it has none, its default line, so the
            // result follows line order.
            result.addAll(getLineElements(context, lineIndex, appWidgetId));
        }
        // Only when every visible line is empty, or there are no visible lines, does the
        // provider's flat default element list become the result.
        if (result.isEmpty()) {
            result.addAll(WidgetUtils.getCachedProvider(context, appWidgetId).getDefaultElements());
        }
        return result;
    }

    public static List<String> getLineElements(Context context, int lineIndex, int appWidgetId) {
        List<String> stored = getStoredLineElements(context, lineIndex, appWidgetId);
        if (stored.isEmpty()) {
            WidgetInfoProvider provider = WidgetUtils.getCachedProvider(context, appWidgetId);
            List<List<String>> info = provider.getDefaultElementLines();
            // An index past the provider's default lines gets an empty list; with two default
            // lines, index 2 yields nothing.
            return lineIndex < info.size() ? info.get(lineIndex) : Collections.<String>emptyList();
        } else {
            return stored;
        }
    }

    public static Long getSuccessfulUpdateTime(Context c) {
        long updateTime = getPreferences(c).getLong(KEY_SUCCESSFUL_UPDATE, 0);
        // A stored zero, which is also the default for a missing key, maps to null, as does any
        // negative value.
        if (updateTime > 0) {
            return updateTime;
        }
        return null;
    }

    public static long getInstallTime(Context c, int appWidgetId) {
        // -1 when no install time has been saved for this widget.
        return getPreferences(c).getLong(getWidgetKey(KEY_INSTALL_TIME, appWidgetId), -1);
    }

    static String getWidgetKey(String prefix, int widgetId) {
        // getWidgetKey("max_height", 12) gives "max_height-12"; package-private so other classes
        // in this package can build the same keys.
        return prefix + "-" + widgetId;
    }

    public static long getLastDayuseReportTime(Context c, int widgetId) {
        return getPreferences(c).getLong(getWidgetKey(KEY_DAYUSE_TIME, widgetId), -1);
    }

    public static int getMaxHeight(Context c, int appWidgetId) {
        return getPreferences(c).getInt(getWidgetKey(KEY_MAX_HEIGHT, appWidgetId), -1);
    }

    public static int getMaxWidth(Context c, int appWidgetId) {
        // -1 when no width has been saved; fitsInWidth in WidgetRendererFull treats that as a cue
        // to try the measured widget size.
        return getPreferences(c).getInt(
                getWidgetKey(KEY_MAX_WIDTH, appWidgetId),
                -1
        );
    }

    public static Set<String> getAvailableInformerIds(Context context) {
        return getPreferences(context).getStringSet(KEY_STORED_INFORMER_IDS, null);
    }

    public static List<String> getStoredLineElements(Context c, int lineIndex, int appWidgetId) {
        String enabledElements = getStoredLineString(c, lineIndex, appWidgetId);
        if (enabledElements != null) {
            // A missing string and an empty string both give an empty list, and "a,b" gives [a,
            // b]. String.split drops trailing empty parts, so "a," also gives [a]. The list from
            // Arrays.asList has a fixed size.
            String[] elements = TextUtils.isEmpty(enabledElements) ? null : enabledElements.split(",");
            return elements != null ? Arrays.asList(elements) : Collections.<String>emptyList();
        } else {
            return Collections.emptyList();
        }
    }

    public static String getStoredLineString(Context context, int lineIndex, int appWidgetId) {
        return getPreferences(context).getString(getEnabledElementsKey(lineIndex, appWidgetId), null);
    }

    public static int getTransparency(Context context, int appWidgetId) {
        // Defaults to 20 when unset; clamping maps a stored 150 to 100 and -5 to 0.
        int transparency = getPreferences(context).getInt(getWidgetKey(KEY_TRANSPARENCY, appWidgetId), 20);
        return RangeUtils.clamp(transparency, 0, 100);
    }

    public static boolean hasElementFromCollection(Context context, int widgetId, Collection<String> collection) {
        int linesCount = getVisibleLinesCount(context, widgetId);
        for (int i = 0; i < linesCount; i++) {
            String lineElements = getStoredLineString(context, i, widgetId);
            // Compares each visible line's whole comma-joined string with the collection's
            // entries. A line stored as "a" matches a collection holding "a", but "a,b" does not.
            // Unlike hasElement, lines with no stored string are not replaced by defaults.
            if (collection.contains(lineElements)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAnyElement(Context context, int widgetId, String... elements) {
        // Works on getEnabledElements, so default elements count when nothing is stored; an empty
        // elements argument returns false.
        List<String> currentElements = WidgetPreferences.getEnabledElements(context, widgetId);
        for (String element : elements) {
            if (currentElements.contains(element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasElement(Context context, int appWidgetId, String elementId) {
        int linesCount = WidgetPreferences.getVisibleLinesCount(context, appWidgetId);
        for (int i = 0; i < linesCount; i++) {
            // getLineElements substitutes the provider's default line for an empty stored line, so
            // defaults count here too.
            List<String> elements = getLineElements(context, i, appWidgetId);
            if (elements.contains(elementId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasElementInAnyWidget(Context context, int[] appWidgetIds, String elementId) {
        // An empty id array returns false.
        for (int appWidgetId : appWidgetIds) {
            if (hasElement(context, appWidgetId, elementId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSearchLineEnabledByDefault(Context c, int appWidgetId) {
        return getPreferences(c).getBoolean(getWidgetKey(KEY_SEARCHLINE_ENABLED_DEFAULT, appWidgetId), true);
    }

    public static boolean isSearchLineEnabled(Context c, int appWidgetId) {
        // The search line, trend and personal collections flags default to true when never saved,
        // while the full rendering flag defaults to false.
        return getPreferences(c).getBoolean(getWidgetKey(KEY_SEARCHLINE_ENABLED, appWidgetId), true);
    }

    public static boolean isTrendEnabled(Context c, int appWidgetId) {
        return getPreferences(c).getBoolean(getWidgetKey(KEY_TREND_ENABLED, appWidgetId), true);
    }

    public static boolean isPersonalCollectionsEnabled(Context c, int appWidgetId) {
        return getPreferences(c).getBoolean(getWidgetKey(KEY_PERSONAL_COLLECTIONS_ENABLED, appWidgetId), true);
    }

    public static boolean isFullRenderingNeeded(Context c, int appWidgetId) {
        return getPreferences(c).getBoolean(getWidgetKey(KEY_FULL_RENDERING_NEEDED, appWidgetId), false);
    }

    // The action handler's names for the stored widget values above.

    public static void setLineElements(final Context c, final List<String> elements, final int lineIndex, final int widgetId) {
        saveEnabledElements(c, elements, lineIndex, widgetId);
    }

    public static void setLinesCount(final Context c, final int appWidgetId, final int linesCount) {
        saveLinesCount(c, appWidgetId, linesCount);
    }

    public static int getHeight(final Context c, final int appWidgetId) {
        // -1 when no height has been saved.
        return getMaxHeight(c, appWidgetId);
    }

    public static int getWidth(final Context c, final int appWidgetId) {
        return getMaxWidth(c, appWidgetId);
    }

    public static void setHeight(final Context c, final int appWidgetId, final int height) {
        saveMaxHeight(c, appWidgetId, height);
    }

    public static void setWidth(final Context c, final int appWidgetId, final int width) {
        saveMaxWidth(c, appWidgetId, width);
    }

    /** Marks the widget for a full redraw at its next update (or clears the mark). */
    public static void setNeedsRedraw(final Context c, final boolean value, final int appWidgetId) {
        saveFullRenderingNeeded(c, value, appWidgetId);
    }

    public static Set<String> getInformerIds(final Context context) {
        return getAvailableInformerIds(context);
    }

    public static void setInformerIds(final Context context, final Set<String> ids) {
        saveAvailableInformerIds(context, ids);
    }

    /** The stored element replacements (getElementsForReplace). */
    public static String getReplaceState(final Context c) {
        return getElementsForReplace(c);
    }

    public static boolean containsAnyElement(final Context context, final int widgetId, final Collection<String> elements) {
        return hasElementFromCollection(context, widgetId, elements);
    }

    /** The time of the last successful informers update, null when none. */
    public static Long getLastUpdateTime(final Context c) {
        return getSuccessfulUpdateTime(c);
    }
}
