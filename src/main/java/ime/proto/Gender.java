package ime.proto;

public enum Gender implements com.google.protobuf.Internal.EnumLite {
    UNSPECIFIED(0),
    MALE(1),
    FEMALE(2),
    UNRECOGNIZED(-1);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Gender forNumber(int value) {
        switch (value) {
            case 0: return UNSPECIFIED;
            case 1: return MALE;
            case 2: return FEMALE;
            default: return null;
        }
    }
}
