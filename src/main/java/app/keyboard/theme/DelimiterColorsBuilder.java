/*
 * Builder for DelimiterColors; the default instance is passed straight to ExposedBuilder.
 */
package app.keyboard.theme;

public final class DelimiterColorsBuilder extends ExposedBuilder {
    public DelimiterColorsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
