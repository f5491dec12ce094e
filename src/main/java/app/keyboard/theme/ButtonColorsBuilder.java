/*
 * Builder for ButtonColors that hands ExposedBuilder the default instance it starts from.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ButtonColorsBuilder extends ExposedBuilder {
    public ButtonColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
