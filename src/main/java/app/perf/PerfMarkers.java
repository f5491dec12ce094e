/*
 * Holds shared, named PerfMarker constants, one per timed stage of the keyboard, so callers refer
 * to a single instance per name.
 */
package app.perf;

import app.keyboard.timing.PerfMarker;

public abstract class PerfMarkers {
    /**
     * Names with the "Keyboard." prefix cover startup and first-frame stages, with separate
     * markers for the cold and hot variants.
     */
    public static final PerfMarker applicationInitialization = new PerfMarker("Keyboard.ApplicationInitialization");
    public static final PerfMarker inputServiceCreation = new PerfMarker("Keyboard.InputServiceCreation");
    public static final PerfMarker keyboardColdStart = new PerfMarker("Keyboard.ColdStart");
    public static final PerfMarker keyboardHotStart = new PerfMarker("Keyboard.HotStart");

    public static final PerfMarker keyboardColdFirstFrameDraw = new PerfMarker("Keyboard.ColdFirstFrameDraw");
    public static final PerfMarker keyboardHotFirstFrameDraw = new PerfMarker("Keyboard.HotFirstFrameDraw");

    /**
     * The "KeyboardMetric." markers cover cold and hot start, input start and restart. They also
     * cover the durations of keys, predictor, suggestion, swipe and tap model.
     */
    public static final PerfMarker metricColdStart = new PerfMarker("KeyboardMetric.ColdStart");
    public static final PerfMarker metricHotStart = new PerfMarker("KeyboardMetric.HotStart");

    public static final PerfMarker metricInputStart = new PerfMarker("KeyboardMetric.InputStart");

    public static final PerfMarker metricInputRestart = new PerfMarker("KeyboardMetric.InputRestart");

    public static final PerfMarker keysDuration = new PerfMarker("KeyboardMetric.KeysDuration");
    public static final PerfMarker predictorDuration = new PerfMarker("KeyboardMetric.PredictorDuration");
    public static final PerfMarker suggestDuration = new PerfMarker("KeyboardMetric.SuggestDuration");
    public static final PerfMarker swipeDuration = new PerfMarker("KeyboardMetric.SwipeDuration");
    public static final PerfMarker tapModelDuration = new PerfMarker("KeyboardMetric.TapModelDuration");
}
