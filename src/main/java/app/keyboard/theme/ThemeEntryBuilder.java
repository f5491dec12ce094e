package app.keyboard.theme;

public final class ThemeEntryBuilder extends com.google.protobuf.v_2 {
    public ThemeEntryBuilder(final com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
