package app.keyboard.theme;

public final class DelimiterColorsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public DelimiterColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
