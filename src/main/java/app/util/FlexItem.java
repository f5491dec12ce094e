package app.util;

/**
 * An item counts as flexible only when its weight is above zero; zero or negative weights are
 * treated as fixed.
 */
public final class FlexItem {
    public int start;
    public int size;
    public float weight;

    // Each set bit of mask resets the matching argument to zero
    public static void updateMinimums(FlexItem item, int minSize, float minWeight, int mask) {
        if ((mask & 1) != 0) {
            minSize = 0;
        }
        if ((mask & 2) != 0) {
            minWeight = 0;
        }
        // Values are only raised to the minimums, never lowered.
        item.size = Math.max(item.size, minSize);
        item.weight = Math.max(item.weight, minWeight);
    }

    public final boolean isFlexible() {
        return this.weight > 0;
    }
}
