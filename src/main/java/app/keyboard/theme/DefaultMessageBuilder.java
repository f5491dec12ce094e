package app.keyboard.theme;

public final class DefaultMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public DefaultMessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
