/*
 * Turns screen and gym-lesson events into nested maps and sends them through EventReporter. The
 * mode set at construction picks the family for the panel callbacks: mode 1 reports "tac" actions,
 * and every other mode reports "ai" promo events for the modal dialog. Education events follow a
 * separate path: logGymStepOpened feeds logEducationEvent, which adds a type and a source taken
 * from the lesson counter before reporting under "education".
 */
package app.auth.ui;

import app.metrics.EventReporter;
import app.di3.PanelCallbacks;

import java.util.Collections;
import java.util.Map;

public final class AnalyticsTracker implements PanelCallbacks {

    public final int mode;

    public final EventReporter eventReporter;

    public AnalyticsTracker(EventReporter eventReporter, int i2) {
        this.mode = i2;
        this.eventReporter = eventReporter;
    }

    /** The panel's callbacks: shown reports the opening, hidden nothing, a visibility change the promo choice. */
    @Override
    public final void onShow() {
        onShown();
    }

    @Override
    public final void onHide() {
        onHidden();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        logPromoChoice(visible);
    }

    /**
     * Mode 1 sends tac with action=open; any other mode sends the ai event promo_shown with no
     * answer.
     */
    public final void onShown() {
        switch (this.mode) {
            case 1:
                u.f_2 eventParams = u.u_2.b(new kotlin.Pair("action", "open"));
                this.eventReporter.reportEventMap("tac", eventParams);
                break;
            default:
                logAiEvent("promo_shown", null);
                break;
        }
    }

    public final void onHidden() {
    }

    public final void logEducationEvent(int i2, String str, Map map) {
        String str2;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair("type", "swipe");
        // Only 1 (source story) and 2 (source repeat) are handled; any other value reaches throw
        // null, which raises a NullPointerException before anything is reported.
        if (i2 != 1) {
            if (i2 != 2) {
                throw null;
            }
            str2 = "repeat";
        } else {
            str2 = "story";
        }
        pairs[1] = new kotlin.Pair("source", str2);
        Map mapMapOf = kotlin.collections.MapsKt.mutableMapOf(pairs);
        // Caller entries are merged last, so a caller key named type or source replaces the
        // default. Example: logGymStepOpened(1, 3) reports education with {gym_step_screen_opened:
        // {type: swipe, source: story, screen: task, step: 3}}.
        mapMapOf.putAll(map);
        this.eventReporter.reportEventMap("education", Collections.singletonMap(str, mapMapOf));
    }

    public final void logPromoChoice(boolean choice) {
        switch (this.mode) {
            case 1:
                kotlin.Pair[] outerPairs = new kotlin.Pair[1];
                kotlin.Pair[] innerPairs = new kotlin.Pair[1];
                innerPairs[0] = new kotlin.Pair("choice", Boolean.valueOf(choice));
                u.f_2 choiceParams = u.u_2.b(innerPairs);
                outerPairs[0] = new kotlin.Pair("action", choiceParams);
                u.f_2 eventParams = u.u_2.b(outerPairs);
                this.eventReporter.reportEventMap("tac", eventParams);
                break;
            default:
                // Outside mode 1 the boolean becomes the answer string: true gives allow and false
                // gives reject.
                logAiEvent("promo_clicked", choice ? "allow" : "reject");
                break;
        }
    }

    public final void logAiEvent(String action, String answer) {
        G9.g_2 outputData = new G9.g_2();
        outputData.put("feature", "fenladex");
        outputData.put("type", "modal_dialog");
        // A null answer leaves the key out rather than storing null, as in onShown's promo_shown
        // call.
        if (answer != null) {
            outputData.put("answer", answer);
        }
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        pairs[0] = new kotlin.Pair(action, outputData.b());
        u.f_2 eventParams = u.u_2.b(pairs);
        this.eventReporter.reportEventMap("ai", eventParams);
    }

    public final void logGymStepOpened(int i2, int i3) {
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair("screen", "task");
        pairs[1] = new kotlin.Pair("step", Integer.valueOf(i3));
        logEducationEvent(i2, "gym_step_screen_opened", kotlin.collections.MapsKt.mapOf(pairs));
    }
}
