package ru.yandex.searchlib.widget;

/**
 * Which widget providers are on, and which of them draw rounded corners.
 */
public interface WidgetFeaturesConfig {

    /**
     * Used when the app has no widget components: no widget is enabled.
     */
    WidgetFeaturesConfig EMPTY = new WidgetFeaturesConfig() {
        @Override
        public boolean isWidgetEnabled(final Class<?> widgetClass) {
            return false;
        }

        @Override
        public boolean isRoundedCornersEnabled(final Class<?> widgetClass) {
            return false;
        }

        @Override
        public boolean isTrendIconsEnabled() {
            return false;
        }

        @Override
        public boolean isRegionEnabled() {
            return false;
        }

        @Override
        public boolean isTimeEnabled() {
            return false;
        }
    };

    boolean isWidgetEnabled(Class<?> widgetClass);

    boolean isRoundedCornersEnabled(Class<?> widgetClass);

    /**
     * Whether the search-line widget shows a trend query with the icon of its trend type.
     */
    boolean isTrendIconsEnabled();

    /**
     * Whether the full widget shows the user's region in its bottom strip; on unless a config turns
     * it off (guess: the app's configs don't name it, as with the default config's trend icons).
     */
    default boolean isRegionEnabled() {
        return true;
    }

    /** Whether the full widget shows the time of the last informers update; on unless a config turns it off. */
    default boolean isTimeEnabled() {
        return true;
    }

    /**
     * guess: whether the widget offers personal collections (its settings row shows only then); off
     * unless the app's configuration turns the feature on.
     */
    default boolean isPersonalCollectionsEnabled() {
        return false;
    }
}
