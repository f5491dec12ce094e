package ru.yandex.searchlib.widget.ext.preferences;

/**
 * A part of the widget's configuration screen (an informer lines screen) that shows the previewed
 * settings: it hears when the configuration activity rebuilt them (reloadSettings, after the
 * changed preferences went to the widget).
 */
public interface WidgetPreviewSettingsChangeListener {
    void onPreviewSettingsChanged();

    /** onPreviewSettingsChanged under the name the configuration activity calls. */
    default void onSettingsChanged() {
        onPreviewSettingsChanged();
    }
}
