/*
 * Common read-only view of a message's id, dates, counts, priority and settings, implemented by
 * FullscreenMessage and CampaignMessage.
 */
package app.inapp.message;

import java.util.List;

public interface MessageContent {
    List getAllowedTimeIntervals();

    LogUrls getLogUrls();

    Long getPriority();

    Long getShowCount();

    Long getStartDate();

    String getId();

    boolean isIgnoreIntervalBetweenShowing();

    Long getExpiryDate();

    ViewerSettings getViewerSpecific();
}
