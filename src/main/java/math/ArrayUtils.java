package math;

import android.util.DisplayMetrics;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Shared helpers reached from many places: string resources in a composition, pixel to dp,
 * a throwable's stack trace as text, part of an array as a list.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The string resource id in the composition's context. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** Pixels to density-independent pixels. */
    public static float toDp(float px, DisplayMetrics metrics) {
        return px / metrics.density;
    }

    /** The size classes of a window height by width in dp (height first). */
    public static windowclass.WindowClasses computeWindowClasses(float heightDp, float widthDp) {
        return windowclass.WindowClasses.of(widthDp, heightDp);
    }

    /** The throwable's stack trace, as printed. */
    public static String stackTraceOf(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }

    /**
     * A new, growable list holding array[start] up to but not including array[end].
     */
    public static ArrayList arrayAsList(int start, int end, Object[] array) {
        if (start < 0 || start > end || end > array.length) {
            throw new IllegalArgumentException("Invalid start: " + start + " end: " + end
                    + " with array.length: " + array.length);
        }
        ArrayList list = new ArrayList(end - start);
        for (int i = start; i < end; i++) {
            list.add(array[i]);
        }
        return list;
    }

    /**
     * Whether a key code is a character that gets typed (space, letters, digits, punctuation),
     * not a control character or one of the keyboard's negative function codes.
     */
    public static boolean isWordChar(int code) {
        return code >= 32 && Character.isValidCodePoint(code) && !Character.isISOControl(code);
    }

    /** Whether the misspelling statistics look at a typed key code: the codes that type a character (isWordChar). */
    public static boolean isTrackedCharCode(int code) {
        return isWordChar(code);
    }

    /** emptyPreferences(): what a corrupted preferences store is replaced with (the locator's corruption handler, WizardLambda kind 10). */
    public static androidx.datastore.preferences.core.Preferences empty() {
        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }

    /** Hands each value of a feature setting to the suspending collector while the lifecycle is started (app.settings.flow). */
    public static kotlinx.coroutines.Job collectSetting(app.settings2.SettingsStore settings, androidx.lifecycle.Lifecycle lifecycle,
            app.settings2.Setting setting, kotlin.jvm.functions.Function2 collector) {
        return app.settings.flow.SettingFlowsKt.collectSetting(settings, lifecycle, setting, collector);
    }

    /** The cursor panel's name for collectSetting (it keeps its fixed-cursor flag in step with the setting). */
    public static kotlinx.coroutines.Job observeSetting(app.settings2.SettingsStore settings, androidx.lifecycle.Lifecycle lifecycle,
            app.settings2.Setting setting, kotlin.jvm.functions.Function2 collector) {
        return collectSetting(settings, lifecycle, setting, collector);
    }

    /** The extracted-text controller's name for collectSetting. */
    public static kotlinx.coroutines.Job collectFlow(app.settings2.SettingsStore settings, androidx.lifecycle.Lifecycle lifecycle,
            app.settings2.Setting setting, kotlin.jvm.functions.Function2 collector) {
        return collectSetting(settings, lifecycle, setting, collector);
    }
}
