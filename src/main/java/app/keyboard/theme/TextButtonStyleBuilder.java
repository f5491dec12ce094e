package app.keyboard.theme;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class TextButtonStyleBuilder extends v_2 {
    public TextButtonStyleBuilder(x_2 defaultInstance) {
        super(defaultInstance);
    }
}
