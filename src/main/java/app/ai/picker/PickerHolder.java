/*
 * Interval payload that wraps a single CongratulationLevel value given at construction.
 */
package app.ai.picker;

public final class PickerHolder implements IntervalPayload {
    public final CongratulationLevel proxySelector;

    public PickerHolder(CongratulationLevel proxySelector) {
        this.proxySelector = proxySelector;
    }
}
