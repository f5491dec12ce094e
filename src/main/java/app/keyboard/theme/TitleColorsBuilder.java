/*
 * Builder that TitleColors.newBuilder returns, created over TitleColors' default instance.
 */
package app.keyboard.theme;

public final class TitleColorsBuilder extends ExposedBuilder {
    public TitleColorsBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
