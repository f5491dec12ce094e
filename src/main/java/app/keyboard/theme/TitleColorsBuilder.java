package app.keyboard.theme;

public final class TitleColorsBuilder extends com.google.protobuf.v_2 {
    public TitleColorsBuilder(final com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
