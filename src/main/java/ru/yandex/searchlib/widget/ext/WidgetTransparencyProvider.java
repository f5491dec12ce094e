package ru.yandex.searchlib.widget.ext;

import android.content.Context;

/**
 * The widget's background transparency, as the renderers and the widget statistics read it.
 */
public interface WidgetTransparencyProvider {
    int getTransparency(Context context);
}
