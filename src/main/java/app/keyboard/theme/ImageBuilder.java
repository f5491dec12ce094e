package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ImageBuilder extends GeneratedMessageLite.Builder {
    public ImageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
