package ime.proto;

public final class CommonBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public CommonBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
