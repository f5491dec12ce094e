package app.keyboard.theme;

public final class SurfaceStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public SurfaceStyleBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
