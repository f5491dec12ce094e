/*
 * A value object pairing a line limit with how many extra lines must exist before that limit
 * applies; equality and hash use both fields.
 */
package app.util;

import app.input3.Converters;

public final class MaxLinesParams {
    public final int maxLines;
    /**
     * Text collapses only when it has more than maxLines plus this many lines.
     */
    public final int minHiddenLines;

    public MaxLinesParams(int maxLines, int minHiddenLines) {
        this.maxLines = maxLines;
        this.minHiddenLines = minHiddenLines;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof MaxLinesParams)) {
            return false;
        }
        MaxLinesParams params = (MaxLinesParams) that;
        return maxLines == params.maxLines
                && minHiddenLines == params.minHiddenLines;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the same two fields equals compares, so equal objects share a
        // hash.
        return (Integer.hashCode(maxLines) * 31) + Integer.hashCode(minHiddenLines);
    }

    @Override
    public final String toString() {
        return Converters.appendIntAndChar(new StringBuilder("Params(maxLines=").append(maxLines).append(", minHiddenLines="), minHiddenLines, ')');
    }
}
