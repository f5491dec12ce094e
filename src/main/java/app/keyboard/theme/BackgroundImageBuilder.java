package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class BackgroundImageBuilder
        extends ExposedBuilder {
    /**
     * Forwards the shared default instance to the ExposedBuilder constructor.
     */
    public BackgroundImageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
