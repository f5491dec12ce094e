package ime.proto;

/**
 * The type of a dictionary in a TypedDictionary: the same numbers as the engine's dictionary types
 * (nativecode Protos.EDictionaryType), so the native side reads them alike.
 */
public enum ValueWrapper implements com.google.protobuf.Internal.EnumLite {
    DT_UNUSED(0),
    DT_MAIN(1),
    DT_USER(2),
    DT_CONTACTS(3),
    DT_USER_HISTORY(4),
    UNRECOGNIZED(-1);

    private final int value;

    ValueWrapper(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** Null for a number with no type. */
    public static ValueWrapper fromValue(int value) {
        switch (value) {
            case 0: return DT_UNUSED;
            case 1: return DT_MAIN;
            case 2: return DT_USER;
            case 3: return DT_CONTACTS;
            case 4: return DT_USER_HISTORY;
            default: return null;
        }
    }

    /** The protobuf name of fromValue, as the dictionary-type readers call it. */
    public static ValueWrapper forNumber(int value) {
        return fromValue(value);
    }
}
