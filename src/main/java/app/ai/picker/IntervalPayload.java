package app.ai.picker;

/**
 * A payload that an AI picker slot carries.
 */
public interface IntervalPayload {
}
