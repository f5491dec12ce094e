package app.keyboard.theme;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class ButtonColorsBuilder extends v_2 {
    public ButtonColorsBuilder(x_2 defaultInstance) {
        super(defaultInstance);
    }
}
