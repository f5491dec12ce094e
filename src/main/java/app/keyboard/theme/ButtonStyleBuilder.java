package app.keyboard.theme;

public final class ButtonStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ButtonStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
