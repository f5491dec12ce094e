package ime.proto;

public final class WordEventBuilder extends com.google.protobuf.v_2 {
    public WordEventBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
