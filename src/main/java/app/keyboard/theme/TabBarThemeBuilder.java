/*
 * Builds TabBarTheme messages, handing the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

/**
 * Builder of {@link TabBarTheme}.
 */
public final class TabBarThemeBuilder extends ExposedBuilder {
    public TabBarThemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
