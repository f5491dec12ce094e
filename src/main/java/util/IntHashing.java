package util;

/**
 * Helpers for enums kept as ints and for data-class hash codes.
 *
 * An enum kept as an int holds its ordinal plus one (0 stands for null); the ordinal helpers
 * take either such an int or an enum object and give the ordinal that a switch is written for.
 * values(n) and toArray(n) give the n int values of such an enum, in order.
 */
public final class IntHashing {
    private IntHashing() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }

    public static int switchIndex(int value) {
        return ordinal(value);
    }

    public static int switchIndex(Enum<?> value) {
        return value.ordinal();
    }

    public static int indexOf(int value) {
        return ordinal(value);
    }

    public static int indexOf(Enum<?> value) {
        return value.ordinal();
    }

    public static int hash(int value) {
        return ordinal(value);
    }

    public static int hash(Enum<?> value) {
        return value.ordinal();
    }

    public static int kind(int value) {
        return ordinal(value);
    }

    public static int kind(Enum<?> value) {
        return value.ordinal();
    }

    public static int index(int value) {
        return ordinal(value);
    }

    public static int index(Enum<?> value) {
        return value.ordinal();
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int toIndex(Enum<?> value) {
        return value.ordinal();
    }

    public static int mapToIndex(int value) {
        return ordinal(value);
    }

    public static int toVisibilityMode(int value) {
        return ordinal(value);
    }

    public static int fromCode(int value) {
        return ordinal(value);
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] toArray(int count) {
        return values(count);
    }

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
