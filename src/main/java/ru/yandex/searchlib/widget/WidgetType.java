package ru.yandex.searchlib.widget;

import android.appwidget.AppWidgetProvider;

/**
 * The widget type that travels with launches from a widget ("searchlib_widget_type"): the simple
 * name of the widget's provider class (WidgetExt, ...), so the opened screens and the stats can
 * tell the kinds of widget apart.
 */
public final class WidgetType {

    private WidgetType() {
    }

    /**
     * @return the type of the widget drawn by providerClass, or null when the provider is unknown
     */
    public static String getTypeName(final Class<? extends AppWidgetProvider> providerClass) {
        return providerClass != null ? providerClass.getSimpleName() : null;
    }
}
