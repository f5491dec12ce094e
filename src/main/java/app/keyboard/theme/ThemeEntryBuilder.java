/*
 * Builder that ThemeEntry.newBuilder returns, created over ThemeEntry's default instance.
 */
package app.keyboard.theme;

public final class ThemeEntryBuilder extends ExposedBuilder {
    public ThemeEntryBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
