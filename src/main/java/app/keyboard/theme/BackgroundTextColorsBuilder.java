/*
 * Builder for BackgroundTextColors; it only hands the default instance to ExposedBuilder.
 */
package app.keyboard.theme;

public final class BackgroundTextColorsBuilder extends ExposedBuilder {
    public BackgroundTextColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
