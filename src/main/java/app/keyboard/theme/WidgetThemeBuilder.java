package app.keyboard.theme;

public final class WidgetThemeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public WidgetThemeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
