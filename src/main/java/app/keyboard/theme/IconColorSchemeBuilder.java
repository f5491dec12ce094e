package app.keyboard.theme;

/**
 * Builder of {@link IconColorScheme}.
 */
public final class IconColorSchemeBuilder extends
        com.google.protobuf.v_2 {
    public IconColorSchemeBuilder(com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
