/*
 * Answers WidgetSettings for one widget id by delegating each call to WidgetPreferences, storing
 * nothing but the id.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

public class WidgetSettingsImpl implements WidgetSettings {

    private final int widgetId;

    /**
     * Default implementation.
     * @param appWidgetId App widget id.
     */
    public WidgetSettingsImpl(final int appWidgetId) {
        widgetId = appWidgetId;
    }

    @Override
    public final List<String> getLines(final Context context, final int lineNumber) {
        return WidgetPreferences.getLineElements(context, lineNumber, widgetId);
    }

    /**
     * Several answers come from differently named preferences: search line from the trend flag,
     * voice from personal collections, battery watcher from the search-line default and visibility
     * from the search-line flag; callers get exactly those values.
     */
    @Override
    public final boolean isSearchLineEnabled(final Context context) {
        return WidgetPreferences.isTrendEnabled(context, widgetId);
    }

    @Override
    public final boolean isVoiceEnabled(final Context context) {
        return WidgetPreferences.isPersonalCollectionsEnabled(context, widgetId);
    }

    @Override
    public final boolean isBatteryWatcherEnabled(final Context context) {
        return WidgetPreferences.isSearchLineEnabledByDefault(context, widgetId);
    }

    @Override
    public final int getTransparency(final Context context) {
        return WidgetPreferences.getTransparency(context, widgetId);
    }

    @Override
    public final boolean isWidgetVisible(final Context context) {
        return WidgetPreferences.isSearchLineEnabled(context, widgetId);
    }

}
