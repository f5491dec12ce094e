package app.keyboard.theme;

/**
 * Builder of {@link TabBarTheme}.
 */
public final class TabBarThemeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TabBarThemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
