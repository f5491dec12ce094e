package ru.yandex.searchlib.region;

/**
 * Used when the app gives no region provider: no region is chosen and there is no region screen.
 */
public class EmptyRegionProvider implements RegionProvider {

    @Override
    public Region getRegion() {
        return null;
    }

    @Override
    public RegionUiProvider getUiProvider() {
        return null;
    }
}
