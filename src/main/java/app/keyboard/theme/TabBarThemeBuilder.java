package app.keyboard.theme;

/**
 * Builder of {@link TabBarTheme}.
 */
public final class TabBarThemeBuilder extends
        com.google.protobuf.v_2 {
    public TabBarThemeBuilder(com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
