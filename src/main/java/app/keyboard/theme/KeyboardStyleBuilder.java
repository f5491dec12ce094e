package app.keyboard.theme;

/**
 * The KeyboardStyle message's builder under the name the theme editor's setters cast to
 * (ObjectWrapper: one hand mode, suggests, suggest bar, swipe, verticals navigation); the builder
 * KeyboardStyle creates (ThemeStyleBuilder2) is one.
 */
public abstract class KeyboardStyleBuilder extends ExposedBuilder {
    protected KeyboardStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
