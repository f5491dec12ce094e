/*
 * Builder that TabStyle.newBuilder returns, made from the default instance.
 */
package app.keyboard.theme;

public final class TabStyleBuilder extends ExposedBuilder {
  public TabStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
