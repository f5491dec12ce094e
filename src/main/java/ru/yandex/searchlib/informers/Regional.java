package ru.yandex.searchlib.informers;

import ru.yandex.searchlib.region.Region;

/**
 * Interface to hint that the implementing class depends on the region setting.
 */
public interface Regional {

    /**
     * Region this object's data was built for.
     */
    Region getRegion();

}
