/*
 * One message class stands for three campaign kinds (flex, story and widget), and the constructor
 * that built it fixes which kind it is. The constructors put each kind's inputs into a shared set
 * of fields, and the same field can hold a different value for each kind. The MessageContent
 * getters and toJson switch on variant to read each value back from the field it was stored in.
 * toJson writes each kind's own key set plus a "type" tag. The static RuleValidator fields, and
 * the aliases at the end of the class, expose validators by rule number.
 */
package app.inapp.message;


import android.net.Uri;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonHelper;
import app.template.JsonSource;

public final class CampaignMessage implements JsonSource, MessageContent {
    /**
     * The check a validator runs depends only on the number passed in and on which isValid
     * overload is called, not on the field name. For example, nonNegativeRule16 and
     * nonNegativeRule19, given a Long, fall to the default Long >= 0 branch, because 16 and 19
     * have cases only in the list overload. defaultRule29 behaves exactly like nonNegativeRule29.
     */
    public static final RuleValidator defaultRule29;
    public static final RuleValidator nonNegativeRule0;
    public static final RuleValidator nonNegativeRule2;
    public static final RuleValidator nonNegativeRule3;
    public static final RuleValidator nonNegativeRule4;
    public static final RuleValidator nonEmptyListRule5;
    public static final RuleValidator nonNegativeRule16;
    public static final RuleValidator nonNegativeRule17;
    public static final RuleValidator nonNegativeRule19;
    public static final RuleValidator nonNegativeRule20;
    public static final RuleValidator nonNegativeRule21;
    public static final RuleValidator nonNegativeRule22;
    public static final RuleValidator nonNegativeRule23;
    public static final RuleValidator nonNegativeRule25;
    public static final RuleValidator nonNegativeRule26;
    public static final RuleValidator nonNegativeRule28;
    public static final RuleValidator nonNegativeRule29;
    public static final MultiModeHandler nestedRule0;
    public static final MultiModeHandler nestedRule1;
    // 0 = flex, 1 = story, 2 = widget; the shared fields below hold different values per variant
    public final int variant;
    public final List allowedTimeIntervals;
    public final Long expiryDate;
    /**
     * Flex: the trigger list; story: the payloads list; widget: the CardPayload.
     */
    public final Object triggers;
    public final boolean ignoreIntervalBetweenShowing;
    public final LogUrls logUrls;
    /**
     * Flex and story: the priority; widget: the order argument, written back as "order".
     */
    public final Long priority;
    /**
     * Flex: the JSONObject payload; story: the screen settings list; widget: the place id String.
     */
    public final Object payloadOrScreens;
    /**
     * Flex and story: the show count; widget: the priority argument, which getPriority returns
     * from here.
     */
    public final Long showCount;
    /**
     * Flex and story: the start date; widget: the show count argument.
     */
    public final Long startDate;
    /**
     * Flex: the url Uri; story: the trigger list; widget: the start date argument as a Long.
     */
    public final Object extra;
    public final ViewerSettings viewerSpecific;
    public final String id;

    static {
        // Static initializers run in textual order, so this block fills these fields before the
        // alias fields at the bottom of the class read them.
        defaultRule29 = new RuleValidator(29);
        nonNegativeRule0 = new RuleValidator(0);
        nonNegativeRule2 = new RuleValidator(2);
        nonNegativeRule3 = new RuleValidator(3);
        nonNegativeRule4 = new RuleValidator(4);
        nonEmptyListRule5 = new RuleValidator(5);
        nonNegativeRule16 = new RuleValidator(16);
        nonNegativeRule17 = new RuleValidator(17);
        nonNegativeRule19 = new RuleValidator(19);
        nonNegativeRule20 = new RuleValidator(20);
        nonNegativeRule21 = new RuleValidator(21);
        nonNegativeRule22 = new RuleValidator(22);
        nonNegativeRule23 = new RuleValidator(23);
        nonNegativeRule25 = new RuleValidator(25);
        nonNegativeRule26 = new RuleValidator(26);
        nonNegativeRule28 = new RuleValidator(28);
        nonNegativeRule29 = new RuleValidator(29);
        nestedRule0 = new MultiModeHandler(0);
        nestedRule1 = new MultiModeHandler(1);
    }

    /**
     * Widget constructor. order takes the priority field, while priority, showCount and startDate
     * each land one field further on (showCount, startDate, extra). With order=3, priority=7,
     * showCount=2 and startDate=100, the fields hold priority=3, showCount=7, startDate=2 and
     * extra=100, and the getters and toJson read them back through the same shift. The sixth
     * parameter's type (Long here, List for story, JSONObject for flex) selects the overload.
     */
    public CampaignMessage(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing, LogUrls logUrls, Long order, CardPayload payload, String placeId, Long priority, Long showCount, Long startDate, ViewerSettings viewerSpecific) {
        this.variant = 2;
        this.allowedTimeIntervals = allowedTimeIntervals;
        this.expiryDate = expiryDate;
        this.id = id;
        this.ignoreIntervalBetweenShowing = ignoreIntervalBetweenShowing;
        this.logUrls = logUrls;
        this.priority = order;
        this.triggers = payload;
        this.payloadOrScreens = placeId;
        this.showCount = priority;
        this.startDate = showCount;
        this.extra = startDate;
        this.viewerSpecific = viewerSpecific;
    }

    /**
     * Story constructor: the payloads go into triggers, the screen settings into payloadOrScreens,
     * and the trigger list into extra, which is where getTriggerList and toJson look for a story's
     * triggers.
     */
    public CampaignMessage(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing, LogUrls logUrls, List payloads, Long priority, List screenSettings, Long showCount, Long startDate, List triggers, ViewerSettings viewerSpecific) {
        this.variant = 1;
        this.allowedTimeIntervals = allowedTimeIntervals;
        this.expiryDate = expiryDate;
        this.id = id;
        this.ignoreIntervalBetweenShowing = ignoreIntervalBetweenShowing;
        this.logUrls = logUrls;
        this.triggers = payloads;
        this.priority = priority;
        this.payloadOrScreens = screenSettings;
        this.showCount = showCount;
        this.startDate = startDate;
        this.extra = triggers;
        this.viewerSpecific = viewerSpecific;
    }

    /**
     * Flex constructor: the trigger list stays in triggers, the JSON payload goes into
     * payloadOrScreens and the url into extra; the dates, counts and priority keep their own
     * fields.
     */
    public CampaignMessage(List allowedTimeIntervals, Long expiryDate, String id, boolean ignoreIntervalBetweenShowing, LogUrls logUrls, JSONObject payload, Long priority, Long showCount, Long startDate, List triggers, Uri url, ViewerSettings viewerSpecific) {
        this.variant = 0;
        this.allowedTimeIntervals = allowedTimeIntervals;
        this.expiryDate = expiryDate;
        this.id = id;
        this.ignoreIntervalBetweenShowing = ignoreIntervalBetweenShowing;
        this.logUrls = logUrls;
        this.payloadOrScreens = payload;
        this.priority = priority;
        this.showCount = showCount;
        this.startDate = startDate;
        this.triggers = triggers;
        this.extra = url;
        this.viewerSpecific = viewerSpecific;
    }

    /**
     * The message's show triggers: a flex message keeps them in triggers, a story in extra; a
     * widget has none (it shows by its place, not by a trigger).
     */
    public final List<TriggerWrapper> getTriggerList() {
        // Casts the field without checking its elements. For a flex built with triggers [t1, t2]
        // it returns that same list. For a widget, or any variant other than 0 and 1, it returns
        // the shared immutable empty list, so callers must not add to the result.
        switch (this.variant) {
            case 0: return (List<TriggerWrapper>) this.triggers;
            case 1: return (List<TriggerWrapper>) this.extra;
            default: return java.util.Collections.emptyList();
        }
    }

    @Override // app.inapp.message.MessageContent
    public final boolean isIgnoreIntervalBetweenShowing() {
        // Each branch returns the same field, because every constructor stores this flag in its
        // own field whatever the variant, as it does logUrls, expiryDate, id, allowedTimeIntervals
        // and viewerSpecific.
        switch (this.variant) {
            case 0: return this.ignoreIntervalBetweenShowing;
            case 1: return this.ignoreIntervalBetweenShowing;
            default: return this.ignoreIntervalBetweenShowing;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final ViewerSettings getViewerSpecific() {
        switch (this.variant) {
            case 0: return this.viewerSpecific;
            case 1: return this.viewerSpecific;
            default: return this.viewerSpecific;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final Long getPriority() {
        // A widget's priority argument was stored in showCount, so with priority=7 and order=3
        // this returns 7, not the order held in the priority field.
        switch (this.variant) {
            case 0: return this.priority;
            case 1: return this.priority;
            default: return this.showCount;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final LogUrls getLogUrls() {
        switch (this.variant) {
            case 0: return this.logUrls;
            case 1: return this.logUrls;
            default: return this.logUrls;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final Long getExpiryDate() {
        switch (this.variant) {
            case 0: return this.expiryDate;
            case 1: return this.expiryDate;
            default: return this.expiryDate;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final Long getShowCount() {
        // A widget's show count sits in the startDate field because of the shifted widget
        // constructor.
        switch (this.variant) {
            case 0: return this.showCount;
            case 1: return this.showCount;
            default: return this.startDate;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final List getAllowedTimeIntervals() {
        switch (this.variant) {
            case 0: return this.allowedTimeIntervals;
            case 1: return this.allowedTimeIntervals;
            default: return this.allowedTimeIntervals;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final String getId() {
        switch (this.variant) {
            case 0: return this.id;
            case 1: return this.id;
            default: return this.id;
        }
    }

    @Override // app.inapp.message.MessageContent
    public final Long getStartDate() {
        switch (this.variant) {
            case 0: return this.startDate;
            case 1: return this.startDate;
            // For a widget, extra holds the start date argument. For flex and story it holds a Uri
            // or a list, which is why only the widget branch reads extra here.
            default: return (Long) this.extra;
        }
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Each variant writes its own key set and a "type" tag of "flex", "story" or "widget".
        // log_urls, viewer_specific and the flex url are left out when null, while the other
        // values go through JsonHelper.
        switch (this.variant) {
            case 0: {
                JSONObject jsonObject = new JSONObject();
                JsonHelper.putList(jsonObject, "allowed_time_intervals", this.allowedTimeIntervals);
                JsonHelper.put(jsonObject, "expiry_date", this.expiryDate);
                JsonHelper.put(jsonObject, "id", this.id);
                JsonHelper.put(jsonObject, "ignore_interval_between_showing", this.ignoreIntervalBetweenShowing);
                LogUrls logUrls = this.logUrls;
                if (logUrls != null) {
                    jsonObject.put("log_urls", logUrls.toJson());
                }
                // The flex payload was stored as a JSONObject in payloadOrScreens, so the cast
                // matches the flex constructor.
                JsonHelper.put(jsonObject, "payload", (JSONObject) this.payloadOrScreens);
                JsonHelper.put(jsonObject, "priority", this.priority);
                JsonHelper.put(jsonObject, "show_count", this.showCount);
                JsonHelper.put(jsonObject, "start_date", this.startDate);
                JsonHelper.putList(jsonObject, "triggers", (List) this.triggers);
                JsonHelper.put(jsonObject, "type", "flex");
                Uri uri = (Uri) this.extra;
                if (uri != null) {
                    jsonObject.put("url", uri.toString());
                }
                ViewerSettings viewerSettings = this.viewerSpecific;
                if (viewerSettings != null) {
                    jsonObject.put("viewer_specific", viewerSettings.toJson());
                }
                return jsonObject;
            }
            case 1: {
                JSONObject jsonObject = new JSONObject();
                JsonHelper.putList(jsonObject, "allowed_time_intervals", this.allowedTimeIntervals);
                JsonHelper.put(jsonObject, "expiry_date", this.expiryDate);
                JsonHelper.put(jsonObject, "id", this.id);
                JsonHelper.put(jsonObject, "ignore_interval_between_showing", this.ignoreIntervalBetweenShowing);
                LogUrls logUrls = this.logUrls;
                if (logUrls != null) {
                    jsonObject.put("log_urls", logUrls.toJson());
                }
                // In a story, triggers holds the payloads list and extra holds the trigger list,
                // so "payloads" reads the triggers field and "triggers" reads extra.
                JsonHelper.putList(jsonObject, "payloads", (List) this.triggers);
                JsonHelper.put(jsonObject, "priority", this.priority);
                JsonHelper.putList(jsonObject, "screen_settings", (List) this.payloadOrScreens);
                JsonHelper.put(jsonObject, "show_count", this.showCount);
                JsonHelper.put(jsonObject, "start_date", this.startDate);
                JsonHelper.putList(jsonObject, "triggers", (List) this.extra);
                JsonHelper.put(jsonObject, "type", "story");
                ViewerSettings viewerSettings = this.viewerSpecific;
                if (viewerSettings != null) {
                    jsonObject.put("viewer_specific", viewerSettings.toJson());
                }
                return jsonObject;
            }
            default: {
                JSONObject jsonObject = new JSONObject();
                JsonHelper.putList(jsonObject, "allowed_time_intervals", this.allowedTimeIntervals);
                JsonHelper.put(jsonObject, "expiry_date", this.expiryDate);
                JsonHelper.put(jsonObject, "id", this.id);
                JsonHelper.put(jsonObject, "ignore_interval_between_showing", this.ignoreIntervalBetweenShowing);
                LogUrls logUrls = this.logUrls;
                if (logUrls != null) {
                    jsonObject.put("log_urls", logUrls.toJson());
                }
                // A widget keeps its order in the priority field and its priority in showCount, so
                // "order" and "priority" here read those two fields.
                JsonHelper.put(jsonObject, "order", this.priority);
                // Unlike log_urls and viewer_specific, the card payload is written without a null
                // check, so a widget must carry a non-null CardPayload before toJson is called.
                jsonObject.put("payload", ((CardPayload) this.triggers).toJson());
                JsonHelper.put(jsonObject, "place_id", (String) this.payloadOrScreens);
                JsonHelper.put(jsonObject, "priority", this.showCount);
                JsonHelper.put(jsonObject, "show_count", this.startDate);
                JsonHelper.put(jsonObject, "start_date", (Long) this.extra);
                JsonHelper.put(jsonObject, "type", "widget");
                ViewerSettings viewerSettings = this.viewerSpecific;
                if (viewerSettings != null) {
                    jsonObject.put("viewer_specific", viewerSettings.toJson());
                }
                return jsonObject;
            }
        }
    }

    /** The flex reader's (glide c_2.v) names for the flex variant's rules. */
    public static final RuleValidator ALLOWED_TIME_INTERVALS_VALIDATOR = nonEmptyListRule5;
    /**
     * These aliases are initialized in textual order after the static block, so they see its
     * validators; moving them ahead of that block would leave them null.
     * ALLOWED_TIME_INTERVALS_VALIDATOR and TRIGGERS_VALIDATOR refer to the same object.
     */
    public static final RuleValidator EXPIRY_DATE_VALIDATOR = nonNegativeRule0;
    public static final RuleValidator PRIORITY_VALIDATOR = nonNegativeRule2;
    public static final RuleValidator SHOW_COUNT_VALIDATOR = nonNegativeRule3;
    public static final RuleValidator START_DATE_VALIDATOR = nonNegativeRule4;
    public static final RuleValidator TRIGGERS_VALIDATOR = nonEmptyListRule5;
}
