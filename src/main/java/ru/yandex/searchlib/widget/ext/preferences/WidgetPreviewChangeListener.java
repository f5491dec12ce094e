/*
 * Callbacks for widget preview changes; drag starts in the preferences list send onPreviewUpdated.
 */
package ru.yandex.searchlib.widget.ext.preferences;

public interface WidgetPreviewChangeListener {
    void onPreviewUpdated();

    void onItemsChanged();
}
