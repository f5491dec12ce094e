/*
 * Builder for KeyColors, adding nothing beyond passing the default instance up.
 */
package app.keyboard.theme;

public final class KeyColorsBuilder extends ExposedBuilder {
    public KeyColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
