/*
 * Immutable value that keeps each of seventeen ints twice: once in a positional field and once
 * under a role name, both set from the same constructor argument. Equality and hashing read only
 * the positional fields. That is enough, because every role field always matches its positional
 * twin. Two instances are equal exactly when their seventeen arguments matched in order.
 */
package metrics;

import util.IntHashing;

public final class LayoutMetrics2 {
    /**
     * Positional fields, in constructor argument order; equals and hashCode read only these.
     */
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final int seventh;
    public final int eighth;
    public final int ninth;
    public final int tenth;
    public final int eleventh;
    public final int twelfth;
    public final int thirteenth;
    public final int fourteenth;
    public final int fifteenth;
    public final int sixteenth;
    public final int seventeenth;

    // The same seventeen colours by their roles in the dynamic-colors themes: the light palette's eight, then the dark one's nine.
    public final int dayAccent;
    public final int dayBackground;
    public final int daySurface;
    public final int daySurfaceVariant;
    public final int dayText;
    public final int dayKey;
    public final int dayContainer;
    public final int dayKeyVariant;
    public final int nightText;
    public final int nightKeyAlt;
    public final int nightAccent;
    public final int nightHighlight;
    public final int nightBackground;
    public final int nightSurface;
    public final int nightKeyVariant;
    public final int nightContainer;
    public final int nightKey;

    public LayoutMetrics2(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int ninth, int tenth, int eleventh, int twelfth, int thirteenth, int fourteenth, int fifteenth, int sixteenth, int seventeenth) {
        // The arguments are stored unchanged with no range checks, so any int value is accepted.
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
        this.seventeenth = seventeenth;
        // Role fields copy the arguments one for one; for example, dayAccent is first and nightKey
        // is seventeenth. They therefore cannot disagree with what equals compares.
        this.dayAccent = first;
        this.dayBackground = second;
        this.daySurface = third;
        this.daySurfaceVariant = fourth;
        this.dayText = fifth;
        this.dayKey = sixth;
        this.dayContainer = seventh;
        this.dayKeyVariant = eighth;
        this.nightText = ninth;
        this.nightKeyAlt = tenth;
        this.nightAccent = eleventh;
        this.nightHighlight = twelfth;
        this.nightBackground = thirteenth;
        this.nightSurface = fourteenth;
        this.nightKeyVariant = fifteenth;
        this.nightContainer = sixteenth;
        this.nightKey = seventeenth;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // An identical reference skips all field checks.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null compares unequal without a separate check.
        if (!(other instanceof LayoutMetrics2)) {
            return false;
        }
        LayoutMetrics2 that = (LayoutMetrics2) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!(this.first == that.first)) {
            return false;
        }
        if (!(this.second == that.second)) {
            return false;
        }
        if (!(this.third == that.third)) {
            return false;
        }
        if (!(this.fourth == that.fourth)) {
            return false;
        }
        if (!(this.fifth == that.fifth)) {
            return false;
        }
        if (!(this.sixth == that.sixth)) {
            return false;
        }
        if (!(this.seventh == that.seventh)) {
            return false;
        }
        if (!(this.eighth == that.eighth)) {
            return false;
        }
        if (!(this.ninth == that.ninth)) {
            return false;
        }
        if (!(this.tenth == that.tenth)) {
            return false;
        }
        if (!(this.eleventh == that.eleventh)) {
            return false;
        }
        if (!(this.twelfth == that.twelfth)) {
            return false;
        }
        if (!(this.thirteenth == that.thirteenth)) {
            return false;
        }
        if (!(this.fourteenth == that.fourteenth)) {
            return false;
        }
        if (!(this.fifteenth == that.fifteenth)) {
            return false;
        }
        if (!(this.sixteenth == that.sixteenth)) {
            return false;
        }
        // Reaching this check means the first sixteen fields matched, so its outcome decides the
        // result.
        if (this.seventeenth == that.seventeenth) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields from first outward. The hash of first times 31 seeds IntHashing.combine
        // together with second, each result feeds the next combine up to sixteenth, and
        // seventeenth's hash is added last. Because this reads the same seventeen fields as
        // equals, equal instances produce equal hashes.
        return Integer.hashCode(this.seventeenth) + IntHashing.combine(this.sixteenth, IntHashing.combine(this.fifteenth, IntHashing.combine(this.fourteenth, IntHashing.combine(this.thirteenth, IntHashing.combine(this.twelfth, IntHashing.combine(this.eleventh, IntHashing.combine(this.tenth, IntHashing.combine(this.ninth, IntHashing.combine(this.eighth, IntHashing.combine(this.seventh, IntHashing.combine(this.sixth, IntHashing.combine(this.fifth, IntHashing.combine(this.fourth, IntHashing.combine(this.third, IntHashing.combine(this.second, Integer.hashCode(this.first) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
