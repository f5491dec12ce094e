package ime.proto;

public final class KeyboardLayout2Builder extends com.google.protobuf.v_2 {
    public KeyboardLayout2Builder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
