package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyStyleBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public EmptyStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
