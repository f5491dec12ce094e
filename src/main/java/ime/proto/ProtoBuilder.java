package ime.proto;

public final class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ProtoBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
