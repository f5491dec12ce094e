/*
 * Adapts a WidgetSettings and a WidgetInfoProvider into WidgetLayoutSettings. Per-widget rows come
 * from the settings, and every size limit comes from the provider, so the two can be combined
 * freely, for example splash settings with a real provider.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

import ru.yandex.searchlib.widget.WidgetInfoProvider;

public class WidgetLayoutSettingsImpl implements WidgetLayoutSettings {
    private final WidgetSettings settings;
    private final WidgetInfoProvider provider;

    public WidgetLayoutSettingsImpl(final WidgetSettings settings, final WidgetInfoProvider provider) {
        this.settings = settings;
        this.provider = provider;
    }

    @Override
    public final int getMaxLines() {
        return provider.getMaxLines();
    }

    @Override
    public final List<String> getLines(final Context context, final int appWidgetId) {
        return settings.getLines(context, appWidgetId);
    }

    @Override
    public final int getMinLines() {
        return provider.getMinLines();
    }

    @Override
    public final int getMinCells() {
        return provider.getMinCells();
    }

    @Override
    public final int getMaxElementsInLine() {
        return provider.getMaxElementsInLine();
    }

    @Override
    public final int getFixedLines() {
        // Fixed lines are the provider's extra line count.
        return provider.getExtraLinesCount();
    }
}
