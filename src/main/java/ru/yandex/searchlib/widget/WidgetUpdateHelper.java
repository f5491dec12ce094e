package ru.yandex.searchlib.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Asks every placed widget of the enabled widget kinds to redraw.
 */
public final class WidgetUpdateHelper {

    private WidgetUpdateHelper() {
    }

    public static void updateWidgets(final Context context, final WidgetFeaturesConfig widgetFeaturesConfig,
                                     final List<WidgetComponent> widgetComponents) {
        for (final WidgetComponent component : widgetComponents) {
            final WidgetInfoProvider infoProvider = component.getInfoProvider();
            if (!widgetFeaturesConfig.isWidgetEnabled(infoProvider.getWidgetClass())) {
                continue;
            }
            final int[] widgetIds = infoProvider.getWidgetIds(context);
            if (widgetIds == null || widgetIds.length == 0) {
                continue;
            }
            final Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setClass(context, infoProvider.getWidgetClass())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
            context.sendBroadcast(intent);
        }
    }
}
