package ime.proto;

public final class KeyboardLayout2Builder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public KeyboardLayout2Builder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
