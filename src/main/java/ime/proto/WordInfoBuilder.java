package ime.proto;

public final class WordInfoBuilder extends com.google.protobuf.v_2 {
    public WordInfoBuilder(com.google.protobuf.x_2 x) {
        super(x);
    }
}
