package app.keyboard.theme;

public final class KeyboardLayoutBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public KeyboardLayoutBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
