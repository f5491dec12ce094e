package ime.proto;

public final class TouchPointBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public TouchPointBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
