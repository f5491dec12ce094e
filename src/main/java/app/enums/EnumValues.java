package app.enums;

import util.IntHashing;

/**
 * The int-kept enum helpers under the name the roundabout code uses (WhenMappings,
 * RoundaboutItemsBuilder): they forward to IntHashing, which keeps them.
 */
public final class EnumValues {
    private EnumValues() {
    }

    /** The count int values of an enum kept as an int, in order. */
    public static int[] values(int count) {
        return IntHashing.values(count);
    }

    /** The ordinal that a switch is written for, of an enum kept as an int. */
    public static int ordinal(int value) {
        return IntHashing.ordinal(value);
    }
}
