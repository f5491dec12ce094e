package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemIdentifierBuilder extends GeneratedMessageLite.Builder {
    public ItemIdentifierBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
