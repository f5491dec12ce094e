package ime.proto;

public final class TextRangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TextRangeBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
