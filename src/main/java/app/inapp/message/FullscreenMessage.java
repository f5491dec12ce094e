/*
 * Fullscreen message that keeps every schedule field in its own slot. The MessageContent getters
 * return the fields unchanged, and toJson writes them as a flat object tagged "fullscreen". Its
 * keys match the story layout of CampaignMessage, except that there is no "screen_settings". The
 * static validators carry rule numbers 6, 7 and 9 to 13, and RuleValidator picks each check by
 * that number.
 */
package app.inapp.message;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonHelper;
import app.template.JsonSource;

public final class FullscreenMessage implements JsonSource, MessageContent {
    /**
     * Only the number decides each check. Numbers 6, 9 and 13 have no case in the Object overload
     * and fall to its default Long >= 0 check there, while every validator's list overload
     * requires at least one item.
     */
    public static final RuleValidator nonEmptyListRule6;
    public static final RuleValidator nonNegativeRule7;
    public static final RuleValidator nonEmptyListRule9;
    public static final RuleValidator nonNegativeRule10;
    public static final RuleValidator nonNegativeRule11;
    public static final RuleValidator nonNegativeRule12;
    public static final RuleValidator nonEmptyListRule13;
    public final List allowedTimeIntervals;
    public final Long expiryDate;
    public final String id;
    public final boolean ignoreIntervalBetweenShowing;
    public final LogUrls logUrls;
    public final List payloads;
    public final Long priority;
    public final Long showCount;
    public final Long startDate;
    /**
     * Typed as a TriggerWrapper list, but the constructor assigns a raw List, so element types are
     * not checked when the message is built.
     */
    public final List<TriggerWrapper> triggers;
    public final ViewerSettings viewerSpecific;

    static {
        nonEmptyListRule6 = new RuleValidator(6);
        nonNegativeRule7 = new RuleValidator(7);
        nonEmptyListRule9 = new RuleValidator(9);
        nonNegativeRule10 = new RuleValidator(10);
        nonNegativeRule11 = new RuleValidator(11);
        nonNegativeRule12 = new RuleValidator(12);
        nonEmptyListRule13 = new RuleValidator(13);
    }

    /**
     * Stores every argument as given; none of the static RuleValidator fields is applied here.
     */
    public FullscreenMessage(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing, LogUrls logUrls, List payloads, Long priority, Long showCount, Long startDate, List triggers, ViewerSettings viewerSpecific) {
        this.allowedTimeIntervals = allowedTimeIntervals;
        this.expiryDate = expiryDate;
        this.id = id;
        this.ignoreIntervalBetweenShowing = ignoreIntervalBetweenShowing;
        this.logUrls = logUrls;
        this.payloads = payloads;
        this.priority = priority;
        this.showCount = showCount;
        this.startDate = startDate;
        this.triggers = triggers;
        this.viewerSpecific = viewerSpecific;
    }

    /**
     * Each getter returns its field directly, so a null Long, such as an absent expiry date,
     * reaches the caller as null.
     */
    @Override // app.inapp.message.MessageContent
    public final boolean isIgnoreIntervalBetweenShowing() {
        return this.ignoreIntervalBetweenShowing;
    }

    @Override // app.inapp.message.MessageContent
    public final ViewerSettings getViewerSpecific() {
        return this.viewerSpecific;
    }

    @Override // app.inapp.message.MessageContent
    public final Long getPriority() {
        return this.priority;
    }

    @Override // app.inapp.message.MessageContent
    public final LogUrls getLogUrls() {
        return this.logUrls;
    }

    @Override // app.inapp.message.MessageContent
    public final Long getExpiryDate() {
        return this.expiryDate;
    }

    @Override // app.inapp.message.MessageContent
    public final Long getShowCount() {
        return this.showCount;
    }

    @Override // app.inapp.message.MessageContent
    public final List getAllowedTimeIntervals() {
        return this.allowedTimeIntervals;
    }

    @Override // app.inapp.message.MessageContent
    public final String getId() {
        return this.id;
    }

    @Override // app.inapp.message.MessageContent
    public final Long getStartDate() {
        return this.startDate;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Keys are written in a fixed order. log_urls and viewer_specific appear only when
        // present, and every other value, null or not, is handed to JsonHelper.
        JSONObject jsonObject = new JSONObject();
        JsonHelper.putList(jsonObject, "allowed_time_intervals", this.allowedTimeIntervals);
        JsonHelper.put(jsonObject, "expiry_date", this.expiryDate);
        JsonHelper.put(jsonObject, "id", this.id);
        JsonHelper.put(jsonObject, "ignore_interval_between_showing", this.ignoreIntervalBetweenShowing);
        LogUrls logUrls = this.logUrls;
        if (logUrls != null) {
            jsonObject.put("log_urls", logUrls.toJson());
        }
        JsonHelper.putList(jsonObject, "payloads", this.payloads);
        JsonHelper.put(jsonObject, "priority", this.priority);
        JsonHelper.put(jsonObject, "show_count", this.showCount);
        JsonHelper.put(jsonObject, "start_date", this.startDate);
        JsonHelper.putList(jsonObject, "triggers", this.triggers);
        // This tag is what tells the layout apart from CampaignMessage's story layout, which also
        // has "payloads" and "triggers".
        JsonHelper.put(jsonObject, "type", "fullscreen");
        ViewerSettings viewerSettings = this.viewerSpecific;
        if (viewerSettings != null) {
            jsonObject.put("viewer_specific", viewerSettings.toJson());
        }
        return jsonObject;
    }
}
