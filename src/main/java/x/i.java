package x;

/**
 * The helper R8 leaves for an enum it turned into int values (value = ordinal + 1, 0 for null),
 * under its shrunk name: c gives the ordinal of such a value.
 */
public final class i {
    private i() {
    }

    public static int c(int value) {
        return value - 1;
    }
}
