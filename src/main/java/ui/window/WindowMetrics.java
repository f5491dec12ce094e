package ui.window;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import app.settings.compat.SettingsUtils;
import math.ArrayUtils;

/** The current window's size in dp, read from the window bounds (cached per configuration). */
public final class WindowMetrics {
    public WindowSize getSize(Context context) {
        Rect bounds = SettingsUtils.getCachedWindowBounds(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowSize(ArrayUtils.toDp(bounds.width(), metrics), ArrayUtils.toDp(bounds.height(), metrics));
    }
}
