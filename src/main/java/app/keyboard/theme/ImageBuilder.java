package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ImageBuilder extends ExposedBuilder {
    public ImageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
