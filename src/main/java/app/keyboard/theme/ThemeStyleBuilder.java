/*
 * Builder class that passes the default instance it is given on to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ThemeStyleBuilder
        extends ExposedBuilder {
    public ThemeStyleBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
