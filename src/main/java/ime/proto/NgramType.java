package ime.proto;

public enum NgramType implements com.google.protobuf.Internal.EnumLite {
    UT_ADD(0),
    UT_REMOVE(1),
    UNRECOGNIZED(-1);

    private final int value;

    NgramType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
