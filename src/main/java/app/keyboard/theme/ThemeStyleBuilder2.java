package app.keyboard.theme;

import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

public final class ThemeStyleBuilder2 extends v_2 {
    public ThemeStyleBuilder2(x_2 defaultInstance) {
        super(defaultInstance);
    }
}
