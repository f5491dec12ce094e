package enums;

/**
 * Enums that the code passes as plain ints carry their ordinal plus one (0 stands for null):
 * ordinal gives the ordinal back.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The int values of an enum of count constants: 1 .. count (ordinal plus one). */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
