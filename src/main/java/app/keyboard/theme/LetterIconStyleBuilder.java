package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class LetterIconStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public LetterIconStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
