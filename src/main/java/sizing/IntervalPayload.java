package sizing;

import android.content.Context;

import windowclass.WindowClasses;

/** Where the keyboard's height calculation gets the current window's size classes. */
public interface IntervalPayload {
    WindowClasses computeWindowClasses(Context context);
}
