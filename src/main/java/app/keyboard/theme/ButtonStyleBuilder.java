package app.keyboard.theme;

public final class ButtonStyleBuilder extends ExposedBuilder {
    public ButtonStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
