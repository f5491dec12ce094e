/*
 * Holds the state of one snow flake. reset picks a random fall speed, radius, horizontal drift and
 * start column, and draws an alpha from the configured range. The flake then starts one radius
 * above the top edge.
 */
package app.snowfall;

import app.random.RandomBase;
import app.random.RandomSourceBase;
import app.random.SerializedRandomWrapper;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SnowParticle {
    public final float size;
    public final ClosedFloatingPointRange<Double> range;
    public boolean isActive;
    public float alpha;
    public float fallSpeed;
    public float spinRate;
    public float radius;
    public float swayRate;
    public float swayX;

    public SnowParticle(float f, ClosedFloatingPointRange<Double> dVar) {
        this.size = f;
        this.range = dVar;
    }

    public final void reset(float f) {
        SerializedRandomWrapper serialized = RandomBase.SERIALIZED;
        // fallSpeed is size plus a random share of size/2. For example, size 3 with factor 0.4
        // gives 3.6.
        this.fallSpeed = ((serialized.nextFloat2() * this.size) / 2.0f) + this.size;
        // radius is size/2 plus a random share of 2×size.
        this.radius = ((serialized.nextFloat2() * this.size) * 2.0f) + (this.size / 2.0f);
        double start = Double.valueOf(this.range.getStart()).doubleValue();
        double end = Double.valueOf(this.range.getEndInclusive()).doubleValue();
        RandomSourceBase randomSource = RandomBase.implementation;
        randomSource.getClass();
        // An empty, reversed or NaN range such as [0.5, 0.5] is rejected before sampling.
        if (!(end > start)) {
            Double startValue = start;
            Double endValue = end;
            String message = "Random range is empty: [" + startValue + ", " + endValue + ").";
            throw new IllegalArgumentException(message.toString());
        }
        double span = end - start;
        double value;
        // A span that overflows to infinity is sampled in halves
        if (Double.isInfinite(span) && !Double.isInfinite(start) && !Double.isNaN(start)
                && !Double.isInfinite(end) && !Double.isNaN(end)) {
            double nextDouble = randomSource.getRandom().nextDouble();
            double divisor = 2;
            double halfStep = (end / divisor - start / divisor) * nextDouble;
            value = start + halfStep + halfStep;
        } else {
            value = start + randomSource.getRandom().nextDouble() * span;
        }
        // Clamping below end keeps alpha in [start, end). For example, the range [0.2, 0.75] with
        // a draw of 0.5 gives 0.475.
        this.alpha = (float) (value >= end ? Math.nextAfter(end, Double.NEGATIVE_INFINITY) : value);
        // Starting one radius above the top means the circle enters the view from outside.
        this.spinRate = -this.radius;
        this.swayRate = serialized.nextFloat2() * f;
        this.swayX = (0.5f - serialized.nextFloat2()) * this.fallSpeed;
    }
}
