package app.keyboard.theme;

public final class KeyColorsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public KeyColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
