package ime.proto;

public final class TextRangeBuilder extends com.google.protobuf.v_2 {
    public TextRangeBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
