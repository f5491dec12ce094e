package ime.proto;

public final class TextSpanBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TextSpanBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
