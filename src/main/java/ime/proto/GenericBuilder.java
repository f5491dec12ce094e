package ime.proto;

public final class GenericBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public GenericBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
