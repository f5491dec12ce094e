package ime.proto;

public final class WordInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WordInfoBuilder(com.google.protobuf.GeneratedMessageLite x) {
        super(x);
    }
}
