package app.keyboard.theme;

public final class HeaderStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public HeaderStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
