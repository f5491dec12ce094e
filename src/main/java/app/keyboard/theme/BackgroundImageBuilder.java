package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class BackgroundImageBuilder
        extends GeneratedMessageLite.Builder {
    public BackgroundImageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
