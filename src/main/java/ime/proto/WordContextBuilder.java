package ime.proto;


public final class WordContextBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WordContextBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
