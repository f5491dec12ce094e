package sizing;

import android.content.Context;

import windowclass.WindowClasses;

/** Where the keyboard's height calculation gets the current window's size classes. */
public interface IntervalPayload {
    WindowClasses computeWindowClasses(Context context);

    /** computeWindowClasses under the name the keyboard switcher calls it by (its window "size"). */
    default WindowClasses getSize(Context context) {
        return computeWindowClasses(context);
    }
}
