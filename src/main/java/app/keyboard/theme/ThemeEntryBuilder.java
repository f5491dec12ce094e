package app.keyboard.theme;

public final class ThemeEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ThemeEntryBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
