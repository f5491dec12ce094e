package ime.proto;

// The editor field's kind in an input-model update (EditorEvent field 12): the code here names no value of it, so it
// has none but the enum's unknown one (the numbers the engine sends back are kept as they come).
public enum FieldType implements com.google.protobuf.Internal.EnumLite {
    UNRECOGNIZED(-1);

    private final int value;

    FieldType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static FieldType forNumber(int value) {
        return null;
    }
}
