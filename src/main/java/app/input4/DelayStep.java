package app.input4;

/**
 * Describes a single delay step for throttling extracted-text queries.
 *
 * @see ExtractedTextProvider
 */
public final class DelayStep {

    /**
     * The minimum query duration (in milliseconds) that selects this delay step.
     */
    public final long thresholdMillis;

    /**
     * The delay (in milliseconds) to apply when the threshold is met.
     */
    public final long delayMillis;

    /**
     * Creates a new delay step with the given threshold and delay.
     *
     * @param thresholdMillis minimum query duration that selects this step
     * @param delayMillis     delay to apply in milliseconds
     */
    public DelayStep(long thresholdMillis, long delayMillis) {
        // Neither value is checked. ExtractedTextProvider only applies a delay above zero, so a
        // step with delay 0 still matches but sets no throttle.
        this.thresholdMillis = thresholdMillis;
        this.delayMillis = delayMillis;
    }
}
