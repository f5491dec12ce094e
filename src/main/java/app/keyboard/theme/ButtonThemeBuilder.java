package app.keyboard.theme;

/**
 * Builder of {@link ButtonTheme}.
 */
public final class ButtonThemeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ButtonThemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
