package ru.yandex.searchlib.widget;

/**
 * The features config used when the app has widget components but gives no config of its own:
 * every widget is enabled, with plain corners and trend icons.
 */
public class DefaultWidgetFeaturesConfig implements WidgetFeaturesConfig {

    @Override
    public boolean isWidgetEnabled(final Class<?> widgetClass) {
        return true;
    }

    @Override
    public boolean isRoundedCornersEnabled(final Class<?> widgetClass) {
        return false;
    }

    @Override
    public boolean isTrendIconsEnabled() {
        return true;
    }
}
