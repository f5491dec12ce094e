package app.keyboard.theme;

public final class TabStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public TabStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
