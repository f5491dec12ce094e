/*
 * Turns panel callbacks into EventReporter.reportEventMap calls. Each of onShow, onHide and
 * onVisibilityChanged forwards to one log method, which picks the event name from mode and builds
 * its parameters with u.u_2.b from kotlin Pairs. logEducation and logGymStepScreen report under
 * "education" instead, keyed by the event name. Both fields are final and set only in the
 * constructor, so calls may come in any order.
 */
package passport.state;

import java.util.Collections;
import java.util.Map;

import app.metrics.EventReporter;
import app.di3.PanelCallbacks;

// Reports panel lifecycle, choice and education events.
// Wraps an EventReporter and adds structured parameters.
public final class ActionEventReporter implements PanelCallbacks {

    // Mode 1 reports panel events under "upd", any other mode under "sap".
    public final int mode;

    public final EventReporter reporter;

    public ActionEventReporter(EventReporter reporter, int mode) {
        this.mode = mode;
        this.reporter = reporter;
    }

    private final void doNothing() {}

    /** The panel's callbacks: shown reports the opening, hidden the detail step, a visibility change the choice. */
    @Override
    public void onShow() {
        logOpen();
    }

    @Override
    public void onHide() {
        logDetail();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        logChoice(visible);
    }

    /**
     * Both branches send the same {"action": "open"} map and only the event name differs, so mode
     * 1 gives "upd" and mode 0 or 2 gives "sap".
     */
    public void logOpen() {
        switch (mode) {
            case 1:
                {
                    u.f_2 paramsMap = u.u_2.b(new kotlin.Pair("action", "open"));
                    reporter.reportEventMap("upd", paramsMap);
                    return;
                }
            default:
                {
                    u.f_2 paramsMap = u.u_2.b(new kotlin.Pair("action", "open"));
                    reporter.reportEventMap("sap", paramsMap);
                    return;
                }
        }
    }

    /**
     * In mode 1 the detail step is not reported at all; any other mode sends {"action": "detail"}
     * under "sap".
     */
    public void logDetail() {
        switch (mode) {
            case 1:
                break;
            default:
                {
                    u.f_2 paramsMap = u.u_2.b(new kotlin.Pair("action", "detail"));
                    reporter.reportEventMap("sap", paramsMap);
                    break;
                }
        }
    }

    /**
     * The choice is nested one level down: hasChoice true sends {"action": {"choice": true}},
     * under "upd" in mode 1 and "sap" otherwise.
     */
    public void logChoice(boolean hasChoice) {
        switch (mode) {
            case 1:
                {
                    kotlin.Pair[] eventPairs = new kotlin.Pair[1];
                    kotlin.Pair[] actionPairs = new kotlin.Pair[1];
                    Boolean choice = hasChoice;
                    actionPairs[0] = new kotlin.Pair("choice", choice);
                    u.f_2 actionMap = u.u_2.b(actionPairs);
                    eventPairs[0] = new kotlin.Pair("action", actionMap);
                    u.f_2 eventMap = u.u_2.b(eventPairs);
                    reporter.reportEventMap("upd", eventMap);
                    return;
                }
            default:
                {
                    kotlin.Pair[] eventPairs = new kotlin.Pair[1];
                    kotlin.Pair[] actionPairs = new kotlin.Pair[1];
                    Boolean choice = hasChoice;
                    actionPairs[0] = new kotlin.Pair("choice", choice);
                    u.f_2 actionMap = u.u_2.b(actionPairs);
                    eventPairs[0] = new kotlin.Pair("action", actionMap);
                    u.f_2 eventMap = u.u_2.b(eventPairs);
                    reporter.reportEventMap("sap", eventMap);
                    return;
                }
        }
    }

    /**
     * For screenName "intro", source 1 and stepNumber 3, this reports under "education" the map
     * {"gym_step_screen_opened": {"type": "voice", "source": "story", "screen": "intro", "step":
     * 3}}.
     */
    public void logGymStepScreen(String screenName, int source, int stepNumber) {
        kotlin.Pair screenPair = new kotlin.Pair("screen", screenName);
        kotlin.Pair stepPair = new kotlin.Pair("step", Integer.valueOf(stepNumber));
        Map gymParams = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {screenPair, stepPair});
        logEducation(source, "gym_step_screen_opened", gymParams);
    }

    /**
     * extraParams is copied in after type and source, so an extra key named "type" or "source"
     * overwrites those values. The outer map from Collections.singletonMap is immutable and has
     * eventName as its only key.
     */
    public void logEducation(int source, String eventName, Map extraParams) {
        kotlin.Pair typePair = new kotlin.Pair("type", "voice");
        String sourceName;
        // throw null raises a NullPointerException, so with source 0 nothing is reported.
        switch (source) {
            case 0:
                // A source of 0 is rejected.
                throw null;
            default:
                sourceName = "story";
                break;
        }
        kotlin.Pair sourcePair = new kotlin.Pair("source", sourceName);

        Map params = kotlin.collections.MapsKt.mutableMapOf(typePair, sourcePair);
        params.putAll(extraParams);
        Map wrapper = Collections.singletonMap(eventName, params);
        reporter.reportEventMap("education", wrapper);
    }
}
