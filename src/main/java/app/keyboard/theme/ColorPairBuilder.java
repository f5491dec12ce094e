package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ColorPairBuilder
        extends GeneratedMessageLite.Builder {
    public ColorPairBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
