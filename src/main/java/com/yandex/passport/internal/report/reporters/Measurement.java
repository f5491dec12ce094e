/*
 * Immutable pair of a float value and an int count, with value equality and a text form that
 * prints -1.0 as "unknown".
 */
package com.yandex.passport.internal.report.reporters;

import java.util.Arrays;
import java.util.Locale;

public final class Measurement {
    /**
     * The value -1.0f means unknown; toString checks for it.
     */
    public final float value;
    public final int count;

    public Measurement(int i, float f) {
        this.value = f;
        this.count = i;
    }

    public Measurement(int i, float f, int i2) {
        // Ignores i2 and always stores count 0; when bit 0 of i is set, value becomes -1.0f, so
        // new Measurement(1, 3f, 0) is "unknown".
        this(0, (i & 1) != 0 ? -1.0f : f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Measurement)) {
            return false;
        }
        Measurement measurement = (Measurement) other;
        float f = measurement.value;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.value, f) == 0 && this.count == measurement.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + Float.hashCode(this.value) * 31;
    }

    @Override
    public final String toString() {
        // Locale.US keeps a dot as the decimal mark, so value 0.5 with count 3 prints "0.5000
        // [3]".
        return this.value == -1.0f ? "unknown" : String.format(Locale.US, "%.4f [%d]", Arrays.copyOf(new Object[]{Float.valueOf(this.value), Integer.valueOf(this.count)}, 2));
    }
}
