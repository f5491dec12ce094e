package app.cache;

import android.content.Context;
import android.util.DisplayMetrics;

import math.ArrayUtils;
import sizing.IntervalPayload;
import windowclass.WindowClasses;

/**
 * The locator's window-class source (kind 17, its rateLimiter slot): the size classes of the
 * window the context's resources currently describe.
 */
public final class CacheHolder implements IntervalPayload {
    public final int kind;

    public CacheHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowClasses computeWindowClasses(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return ArrayUtils.computeWindowClasses(ArrayUtils.toDp(metrics.heightPixels, metrics), ArrayUtils.toDp(metrics.widthPixels, metrics));
    }
}
