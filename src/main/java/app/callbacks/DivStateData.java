/*
 * Holds one message's display rules as immutable data and exposes them through the MessageContent
 * getters: allowed time intervals, start and expiry times, priority, show count, id, log URLs and
 * viewer settings. The numeric values are stored as primitive longs and boxed on each call, so
 * those getters never return null even though their Long type allows it. The interval list is
 * returned as the same instance the constructor received.
 */
package app.callbacks;

import app.inapp.message.LogUrls;
import app.inapp.message.MessageContent;
import app.inapp.message.ViewerSettings;

import java.util.ArrayList;
import java.util.List;

public final class DivStateData implements MessageContent {
    public final ArrayList allowedTimeIntervals;
    public final long expiryDate;
    public final String id;
    public final boolean ignoreIntervalBetweenShowing;
    public final LogUrls logUrls;
    public final long priority;
    public final long showCount;
    public final ViewerSettings viewerSpecific;
    public final long startDate;

    /**
     * The third long is the start date and the viewer settings come last, an order that differs
     * from the field declarations; swapping the longs would silently mix up priority, show count
     * and start date.
     */
    public DivStateData(ArrayList arrayList, long j, String str, boolean z, LogUrls logUrls, long j2, long j3, long j4, ViewerSettings viewerSettings) {
        this.allowedTimeIntervals = arrayList;
        this.expiryDate = j;
        this.id = str;
        this.ignoreIntervalBetweenShowing = z;
        this.logUrls = logUrls;
        this.priority = j2;
        this.showCount = j3;
        this.startDate = j4;
        this.viewerSpecific = viewerSettings;
    }

    @Override
    public final List getAllowedTimeIntervals() {
        return this.allowedTimeIntervals;
    }

    @Override
    public final Long getExpiryDate() {
        return Long.valueOf(this.expiryDate);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isIgnoreIntervalBetweenShowing() {
        return this.ignoreIntervalBetweenShowing;
    }

    @Override
    public final LogUrls getLogUrls() {
        return this.logUrls;
    }

    @Override
    public final Long getPriority() {
        return Long.valueOf(this.priority);
    }

    @Override
    public final Long getShowCount() {
        return Long.valueOf(this.showCount);
    }

    @Override
    public final Long getStartDate() {
        return Long.valueOf(this.startDate);
    }

    @Override
    public final ViewerSettings getViewerSpecific() {
        return this.viewerSpecific;
    }
}
