package app.keyboard.theme;

public final class TooltipStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public TooltipStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
