package ime.proto;

public final class SessionDataBuilder extends com.google.protobuf.v_2 {
    public SessionDataBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
