/*
 * Builds IconColorScheme messages, handing the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

/**
 * Builder of {@link IconColorScheme}.
 */
public final class IconColorSchemeBuilder extends ExposedBuilder {
    public IconColorSchemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
