package app.keyboard.theme;

public final class BackgroundTextColorsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public BackgroundTextColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
