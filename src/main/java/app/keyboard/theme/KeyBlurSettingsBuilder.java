package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class KeyBlurSettingsBuilder extends ExposedBuilder {
    public KeyBlurSettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
