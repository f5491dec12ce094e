/*
 * Builder that TooltipStyle.newBuilder returns, built from the default instance.
 */
package app.keyboard.theme;

public final class TooltipStyleBuilder extends ExposedBuilder {
  public TooltipStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
