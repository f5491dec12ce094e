package ime.proto;

public final class PredictionRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public PredictionRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
