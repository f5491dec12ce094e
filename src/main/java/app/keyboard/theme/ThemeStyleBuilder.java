package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ThemeStyleBuilder
        extends GeneratedMessageLite.Builder {
    public ThemeStyleBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
