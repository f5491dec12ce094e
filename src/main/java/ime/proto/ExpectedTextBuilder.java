package ime.proto;

public final class ExpectedTextBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ExpectedTextBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
