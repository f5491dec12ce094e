/*
 * Builder for IconColors that forwards the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class IconColorsBuilder
        extends ExposedBuilder {
    public IconColorsBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
