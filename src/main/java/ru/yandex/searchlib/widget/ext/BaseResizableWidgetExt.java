package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * App widget provider of the resizable widget: every system event (update, resize, delete) is
 * passed on to the widget service as the widget action its action handler handles (an update as
 * ru.yandex.searchlib.widget.APPWIDGET_UPDATE with the widgets' ids, a resize as
 * ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS with the widget's id and new options); the
 * service renders the widgets and keeps their informers fresh.
 */
public abstract class BaseResizableWidgetExt extends AppWidgetProvider {

    static final String WIDGET_SERVICE_CLASS_NAME = "ru.yandex.searchlib.widget.ext.WidgetService";

    protected abstract String getLogTag();

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        Log.d(getLogTag(), "onUpdate");
        startWidgetService(context, new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds));
    }

    @Override
    public void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager,
                                          final int appWidgetId, final Bundle newOptions) {
        Log.d(getLogTag(), "onAppWidgetOptionsChanged");
        startWidgetService(context, new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS")
                .putExtra("appWidgetId", appWidgetId)
                .putExtra("widgetOptions", newOptions));
    }

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        Log.d(getLogTag(), "onDeleted");
        startWidgetService(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds));
    }

    private void startWidgetService(final Context context, final Intent intent) {
        intent.setComponent(new ComponentName(context, WIDGET_SERVICE_CLASS_NAME));
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            // Background start limits: the next update retries.
            Log.w(getLogTag(), "Widget service not started", e);
        }
    }
}
