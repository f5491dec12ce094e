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
}
