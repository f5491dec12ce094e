package app.keyboard.theme;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class TextButtonStyle extends x_2 {
    public static final int BG_COLOR_FIELD_NUMBER = 2;
    private static volatile b0_2 PARSER;
    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    private static final TextButtonStyle DEFAULT_INSTANCE;
    private long bgColor_;
    private long textColor_;

    static {
        TextButtonStyle textButtonStyle = new TextButtonStyle();
        DEFAULT_INSTANCE = textButtonStyle;
        x_2.r(TextButtonStyle.class, textButtonStyle);
    }

    public static void setBgColor(TextButtonStyle textButtonStyle, long bgColor) {
        textButtonStyle.bgColor_ = bgColor;
    }

    public static void setTextColor(TextButtonStyle textButtonStyle, long textColor) {
        textButtonStyle.textColor_ = textColor;
    }

    public static TextButtonStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextButtonStyleBuilder newBuilder() {
        return (TextButtonStyleBuilder) DEFAULT_INSTANCE.g();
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
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"textColor_", "bgColor_"});
            case 3:
                return new TextButtonStyle();
            case 4:
                return new TextButtonStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TextButtonStyle.class) {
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
