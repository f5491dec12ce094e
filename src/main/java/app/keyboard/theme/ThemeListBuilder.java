package app.keyboard.theme;

public final class ThemeListBuilder extends com.google.protobuf.v_2 {
    public ThemeListBuilder(final com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
