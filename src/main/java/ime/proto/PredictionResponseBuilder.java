package ime.proto;

public final class PredictionResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public PredictionResponseBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
