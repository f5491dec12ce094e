package ime.proto;


public final class ResultBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ResultBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
