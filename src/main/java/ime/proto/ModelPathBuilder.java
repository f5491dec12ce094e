package ime.proto;

public final class ModelPathBuilder extends com.google.protobuf.v_2 {
    public ModelPathBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
