package ime.proto;

public final class SessionDataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public SessionDataBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
