package ime.proto;


public final class NgramContextBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public NgramContextBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
