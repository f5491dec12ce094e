package ru.yandex.searchlib.region;

public interface RegionProvider {
    Region getRegion();

    /** May be null when no region screen is registered. */
    RegionUiProvider getUiProvider();

    /** getUiProvider under the name the widget's preference screens ask for it by. */
    default RegionUiProvider getRegionUiProvider() {
        return getUiProvider();
    }
}
