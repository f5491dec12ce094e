package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class TextButtonStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TextButtonStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
