package ime.proto;

public final class ProximityEntryBuilder extends com.google.protobuf.v_2 {
    public ProximityEntryBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
