/*
 * Touch-target sizes in pixels, computed once from the system display density: 44dp, and 44dp plus
 * a separately truncated 4dp, e.g. density 1.5 gives 66 and 72.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.content.res.Resources;

public abstract class RoundaboutDimens {

    public static final int touchTargetSize;
    public static final int touchTargetPaddedSize;

    static {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int touchTarget = (int) (44 * density);
        touchTargetSize = touchTarget;
        touchTargetPaddedSize = touchTarget + (int) (4 * density);
    }

}
