package ime.proto;

public final class ModelPathBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ModelPathBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
