package ime.proto;

public final class KeyEntryBuilder extends com.google.protobuf.v_2 {
    public KeyEntryBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
