/*
 * Reports suggest mode choices and toggles to analytics under "suggest_panel" and forwards a
 * chosen mode to the host held by the config. selectMode first names the mode for the event, then
 * remaps it to the host's code. trackModesToggled always records the toggle in the shared toggle
 * state, but reports it only when the toggle is manual or the settings value is true.
 */
package app.suggest.panel;

import androidx.collection.ArrayMap;

import app.ui.helpers.UiHelpers;
import app.metrics.EventReporter;
import app.suggest.SuggestConfig;
import app.suggest.ValueAdapter;

public final class SuggestModeTracker {
    public final ValueAdapter settings;
    public final SuggestConfig suggestModeSource;
    public final EventReporter analytics;

    public SuggestModeTracker(SuggestConfig suggestModeSource, EventReporter analytics, ValueAdapter settings) {
        this.suggestModeSource = suggestModeSource;
        this.analytics = analytics;
        this.settings = settings;
    }

    /**
     * Accepts only 1 to 7; anything else throws IllegalArgumentException before an event is sent
     * or the host is changed.
     */
    public final void selectMode(int mode) {
        String string;
        switch (mode) {
            case 1:
                string = "search";
                break;
            case 2:
                string = "clipboard";
                break;
            case 3:
                string = "translate";
                break;
            case 4:
                string = "quick_settings";
                break;
            case 5:
                string = "speech";
                break;
            case 6:
                string = "ai_assistant";
                break;
            case 7:
                string = "alice_search";
                break;
            default:
                throw new IllegalArgumentException("Unknown mode!");
        }
        // The event is sent before the host switches mode, so it is recorded even when setMode
        // throws.
        ArrayMap params = UiHelpers.eventParams(string, "suggest_mode_selected");
        this.analytics.reportEventMap("suggest_panel", params);
        SuggestConfig config = this.suggestModeSource;
        // Translate the selected mode into the host's mode code
        switch (mode) {
            // Only 1 and 3 trade places: search becomes 3 and translate becomes 1. Modes 2 and 4
            // to 7 keep their numbers, so mode 1 reports "search" and calls setMode(3).
            case 1:
                mode = 3;
                break;
            case 2:
                mode = 2;
                break;
            case 3:
                mode = 1;
                break;
            case 4:
                mode = 4;
                break;
            case 5:
                mode = 5;
                break;
            case 6:
                mode = 6;
                break;
            case 7:
                mode = 7;
                break;
            default:
                mode = 0;
                break;
        }
        config.host.setMode(mode);
    }

    public final void trackModesToggled(boolean active, boolean manual) {
        // The top bar keeps the last toggle (the settings report's "top_bar"; ServiceLocator.toggleState).
        ((topbar.ToggleState) paint.PaintUtils.getComponent(this.suggestModeSource.host.keyboardService).toggleState.getValue()).setSuggestModesToggled(active);
        // The settings value is unboxed, so a null there throws NullPointerException whenever the
        // toggle is not manual.
        if (manual || (Boolean) this.settings.get()) {
            ArrayMap params = UiHelpers.pairMap("suggest_modes_toggled", active, "manual", manual);
            this.analytics.reportEventMap("suggest_panel", params);
        }
    }

    /** The analytics reporter, under the name the suggestion panel's handlers use. */
    public final EventReporter getReporter() {
        return analytics;
    }

    /** The host's config (its keyboard fragment), under the name the suggestion panel's handlers use. */
    public final SuggestConfig getCallbacks() {
        return suggestModeSource;
    }

    /** trackModesToggled under the name the panel's transition handler calls (PanelActionHandler). */
    public final void changeTransition(boolean active, boolean manual) {
        trackModesToggled(active, manual);
    }
}
