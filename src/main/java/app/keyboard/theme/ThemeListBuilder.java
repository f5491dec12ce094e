package app.keyboard.theme;

public final class ThemeListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ThemeListBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
