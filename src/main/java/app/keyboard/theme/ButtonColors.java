package app.keyboard.theme;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class ButtonColors extends x_2 {
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER;
    public static final int TEXT_COLOR_FIELD_NUMBER = 2;
    private static final ButtonColors DEFAULT_INSTANCE;
    private long bgColor_;
    private long textColor_;

    static {
        ButtonColors buttonColors = new ButtonColors();
        DEFAULT_INSTANCE = buttonColors;
        x_2.r(ButtonColors.class, buttonColors);
    }

    public static void setBgColor(ButtonColors buttonColors, long bgColor) {
        buttonColors.bgColor_ = bgColor;
    }

    public static void setTextColor(ButtonColors buttonColors, long textColor) {
        buttonColors.textColor_ = textColor;
    }

    public static ButtonColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ButtonColorsBuilder newBuilder() {
        return (ButtonColorsBuilder) DEFAULT_INSTANCE.g();
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    public final Object h(int methodToInvoke) {
        switch (IntHashing.switchIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bgColor_", "textColor_"});
            case 3:
                return new ButtonColors();
            case 4:
                return new ButtonColorsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ButtonColors.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getBgColor() {
        return this.bgColor_;
    }

    public final long getTextColor() {
        return this.textColor_;
    }
}
