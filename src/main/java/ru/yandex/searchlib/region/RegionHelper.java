package ru.yandex.searchlib.region;

/**
 * Region comparisons. Regions are the same when both are null or both have the same id (the title
 * and subtitle are display text and do not count).
 */
public final class RegionHelper {

    private RegionHelper() {
    }

    public static boolean isSameRegion(final Region one, final Region another) {
        if (one == null || another == null) {
            return one == another;
        }
        return one.getId() == another.getId();
    }
}
