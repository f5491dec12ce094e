package app.keyboard.theme;

public final class TextStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TextStyleBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
