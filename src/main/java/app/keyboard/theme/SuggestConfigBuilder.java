package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SuggestConfigBuilder
        extends GeneratedMessageLite.Builder {
    public SuggestConfigBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
