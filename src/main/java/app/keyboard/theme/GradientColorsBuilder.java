package app.keyboard.theme;

public final class GradientColorsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public GradientColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
