package ime.proto;

public final class ProximityEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProximityEntryBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
