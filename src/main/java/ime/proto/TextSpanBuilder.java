package ime.proto;

public final class TextSpanBuilder extends com.google.protobuf.v_2 {
    public TextSpanBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
