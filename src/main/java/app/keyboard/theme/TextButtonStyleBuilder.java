/*
 * Builder for TextButtonStyle; it only passes the default instance to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class TextButtonStyleBuilder extends ExposedBuilder {
    public TextButtonStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
