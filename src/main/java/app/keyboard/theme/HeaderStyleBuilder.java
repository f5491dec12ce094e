package app.keyboard.theme;

public final class HeaderStyleBuilder extends ExposedBuilder {
    public HeaderStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
