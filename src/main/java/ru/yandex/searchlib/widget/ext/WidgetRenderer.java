package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

/**
 * Builds the RemoteViews of one placed widget.
 */
public interface WidgetRenderer {
    RemoteViews createViews(Context context, int appWidgetId);

    /**
     * Same as createViews, for an update caused by an action with its extras.
     */
    RemoteViews createViewsWithData(Context context, int appWidgetId, String action, Bundle extras);

    /** createViews, by the name the configuration screen's preview uses. */
    default RemoteViews render(Context context, int appWidgetId) {
        return createViews(context, appWidgetId);
    }

    /** createViews, by the name the splash screen's preview uses. */
    default RemoteViews inflate(Context context, int appWidgetId) {
        return createViews(context, appWidgetId);
    }
}
