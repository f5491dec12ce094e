/*
 * Wraps RemoteViews calls that have no typed setter by naming the target view method as a string,
 * which RemoteViews later invokes by reflection on the view with the given id.
 */
package ru.yandex.searchlib.util;

import android.content.Context;
import android.widget.RemoteViews;

public class RemoteViewsUtils {
    public static RemoteViews createRemoteViews(final Context context, final int layoutId) {
        return new RemoteViews(context.getPackageName(), layoutId);
    }

    public static void setBackgroundColor(final RemoteViews rv, final int viewId, final int color) {
        rv.setInt(viewId, "setBackgroundColor", color);
    }

    public static void setBackgroundResource(final RemoteViews rv, final int viewId, final int resId) {
        rv.setInt(viewId, "setBackgroundResource", resId);
    }

    public static void setColorFilter(final RemoteViews rv, final int viewId, final int color) {
        rv.setInt(viewId, "setColorFilter", color);
    }
}
