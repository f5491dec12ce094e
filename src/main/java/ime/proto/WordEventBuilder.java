package ime.proto;

public final class WordEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WordEventBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
