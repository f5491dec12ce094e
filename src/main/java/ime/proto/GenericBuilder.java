package ime.proto;

public final class GenericBuilder extends com.google.protobuf.v_2 {
    public GenericBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
