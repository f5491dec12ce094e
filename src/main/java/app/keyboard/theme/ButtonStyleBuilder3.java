/*
 * Builder that ButtonStyle3.newBuilder returns, made from the default instance.
 */
package app.keyboard.theme;

public final class ButtonStyleBuilder3 extends ExposedBuilder {
  public ButtonStyleBuilder3(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
