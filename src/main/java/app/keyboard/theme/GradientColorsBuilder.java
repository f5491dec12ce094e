package app.keyboard.theme;

public final class GradientColorsBuilder extends ExposedBuilder {
    public GradientColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
