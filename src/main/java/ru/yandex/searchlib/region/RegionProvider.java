package ru.yandex.searchlib.region;

public interface RegionProvider {
    Region getRegion();

    /** May be null when no region screen is registered. */
    RegionUiProvider getUiProvider();
}
