package app.keyboard.theme;

/**
 * Builder of {@link IconColorScheme}.
 */
public final class IconColorSchemeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public IconColorSchemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
