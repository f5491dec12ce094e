/*
 * Builder for TabBarColors that forwards the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class TabBarColorsBuilder
        extends ExposedBuilder {
    public TabBarColorsBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
