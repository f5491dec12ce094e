/*
 * Builder that InputStyle.newBuilder returns, built from the default instance.
 */
package app.keyboard.theme;

public final class InputStyleBuilder extends ExposedBuilder {
  public InputStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
