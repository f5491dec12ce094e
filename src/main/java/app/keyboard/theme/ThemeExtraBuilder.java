package app.keyboard.theme;

public final class ThemeExtraBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ThemeExtraBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
