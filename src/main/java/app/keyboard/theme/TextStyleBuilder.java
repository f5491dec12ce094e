/*
 * Builder that TextStyle.newBuilder returns, created over TextStyle's default instance.
 */
package app.keyboard.theme;

public final class TextStyleBuilder extends ExposedBuilder {
    public TextStyleBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
