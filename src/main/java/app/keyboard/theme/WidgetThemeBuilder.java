package app.keyboard.theme;

public final class WidgetThemeBuilder extends
        com.google.protobuf.v_2 {
    public WidgetThemeBuilder(com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
