package ru.yandex.searchlib.widget.ext.preferences;

/**
 * The widget's configuration activity as its screens see it: it keeps the listeners told when its
 * previewed settings are rebuilt (BaseConfigurationActivity).
 */
public interface WidgetPreviewSettingsChangeObserver {
    void addSettingsChangeListener(WidgetPreviewSettingsChangeListener listener);

    void removeSettingsChangeListener(WidgetPreviewSettingsChangeListener listener);

    /** addSettingsChangeListener under the name the informer lines screen calls. */
    default void addChangeListener(WidgetPreviewSettingsChangeListener listener) {
        addSettingsChangeListener(listener);
    }

    /** removeSettingsChangeListener under the name the informer lines screen calls. */
    default void removeChangeListener(WidgetPreviewSettingsChangeListener listener) {
        removeSettingsChangeListener(listener);
    }
}
