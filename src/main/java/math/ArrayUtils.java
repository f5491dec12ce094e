package math;

import android.util.DisplayMetrics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;

/**
 * Static helpers on arrays, and the composable string lookup and pixel conversion that share this
 * class.
 */
public final class ArrayUtils {
    private ArrayUtils() {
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

    /** The string resource, read in composition. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Pixels to density-independent pixels. */
    public static float toDp(float px, DisplayMetrics metrics) {
        return px / metrics.density;
    }
}
