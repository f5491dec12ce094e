package app.keyboard.theme;

public final class ButtonStyleBuilder3 extends com.google.protobuf.GeneratedMessageLite.Builder {
  public ButtonStyleBuilder3(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
