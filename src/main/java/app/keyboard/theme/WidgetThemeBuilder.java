/*
 * Passes the given default instance to ExposedBuilder and adds nothing else.
 */
package app.keyboard.theme;

public final class WidgetThemeBuilder extends ExposedBuilder {
    public WidgetThemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
