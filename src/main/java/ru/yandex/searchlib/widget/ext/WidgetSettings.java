/*
 * Per-widget settings read with a Context: line contents, feature flags and visibility, plus
 * transparency from WidgetTransparencyProvider.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.List;

public interface WidgetSettings extends WidgetTransparencyProvider {
    List<String> getLines(Context context, int lineNumber);

    boolean isSearchLineEnabled(Context context);

    boolean isVoiceEnabled(Context context);

    boolean isBatteryWatcherEnabled(Context context);

    boolean isWidgetVisible(Context context);
}
