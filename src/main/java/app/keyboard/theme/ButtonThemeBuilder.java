/*
 * Builds ButtonTheme messages, handing the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

/**
 * Builder of {@link ButtonTheme}.
 */
public final class ButtonThemeBuilder extends ExposedBuilder {
    public ButtonThemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
