/*
 * Immutable traffic data for the informer: a score, a level, a title text, a URL and a region.
 */
package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;

public abstract class BaseTrafficInformerData implements Regional, TrafficInformerData {

    private final String text;
    private final String url;
    private final int value;
    private final String status;
    private final Region region;

    public BaseTrafficInformerData(final int value, final String level, final String text, final String url, final Region region) {
        this.value = value;
        // "green" is stored as "GREEN". A null level becomes "UNKNOWN", which the bar traffic
        // visibility check treats as no data.
        this.status = level != null ? level.toUpperCase() : "UNKNOWN";
        this.text = text;
        this.url = url;
        this.region = region;
    }

    @Override
    public String getTitle() {
        return text;
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getLevel() {
        return status;
    }
}
