package app.keyboard.theme;

public final class InputStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public InputStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
