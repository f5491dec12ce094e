package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SolidColorBuilder extends GeneratedMessageLite.Builder {
    public SolidColorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
