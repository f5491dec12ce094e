package ime.proto;

public final class PendingMessageBuilder extends com.google.protobuf.v_2 {
    public PendingMessageBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
