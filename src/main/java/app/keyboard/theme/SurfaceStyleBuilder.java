/*
 * Builder that SurfaceStyle.newBuilder returns, wrapping the default instance.
 */
package app.keyboard.theme;

public final class SurfaceStyleBuilder extends ExposedBuilder {
  public SurfaceStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
