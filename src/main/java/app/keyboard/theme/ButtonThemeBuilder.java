package app.keyboard.theme;

/**
 * Builder of {@link ButtonTheme}.
 */
public final class ButtonThemeBuilder extends
        com.google.protobuf.v_2 {
    public ButtonThemeBuilder(com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
