package ime.proto;

public final class PendingMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public PendingMessageBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
