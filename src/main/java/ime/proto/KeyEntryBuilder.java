package ime.proto;

public final class KeyEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public KeyEntryBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
