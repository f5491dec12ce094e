package app.keyboard.theme;

public final class ThemeColorBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ThemeColorBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
