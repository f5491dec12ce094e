package ime.proto;


public final class TouchPointBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TouchPointBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
