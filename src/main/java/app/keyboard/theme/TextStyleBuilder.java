package app.keyboard.theme;

public final class TextStyleBuilder extends com.google.protobuf.v_2 {
    public TextStyleBuilder(final com.google.protobuf.x_2 defaultInstance) {
        super(defaultInstance);
    }
}
