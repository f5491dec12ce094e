package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ColorListBuilder extends GeneratedMessageLite.Builder {
    public ColorListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
