/*
 * ExposedBuilder subclass that only passes the default instance it is given to its superclass.
 */
package app.keyboard.theme;

public final class ThemeListBuilder extends ExposedBuilder {
    public ThemeListBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
