package ime.proto;

public enum ValueType implements com.google.protobuf.Internal.EnumLite {
    NgramDistribution(0),
    UNRECOGNIZED(-1);

    private final int value;

    ValueType(int value) {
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
