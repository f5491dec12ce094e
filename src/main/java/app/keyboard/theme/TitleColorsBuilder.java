package app.keyboard.theme;

public final class TitleColorsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TitleColorsBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
