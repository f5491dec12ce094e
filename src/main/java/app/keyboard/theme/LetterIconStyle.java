package app.keyboard.theme;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class LetterIconStyle extends x_2 {
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    public static final int LETTER_COLOR_FIELD_NUMBER = 2;
    private static volatile b0_2 PARSER;
    private static final LetterIconStyle DEFAULT_INSTANCE;
    private long bgColor_;
    private long letterColor_;

    static {
        LetterIconStyle letterIconStyle = new LetterIconStyle();
        DEFAULT_INSTANCE = letterIconStyle;
        x_2.r(LetterIconStyle.class, letterIconStyle);
    }

    public static void setBgColor(LetterIconStyle letterIconStyle, long bgColor) {
        letterIconStyle.bgColor_ = bgColor;
    }

    public static void setLetterColor(LetterIconStyle letterIconStyle, long letterColor) {
        letterIconStyle.letterColor_ = letterColor;
    }

    public static LetterIconStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LetterIconStyleBuilder newBuilder() {
        return (LetterIconStyleBuilder) DEFAULT_INSTANCE.g();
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
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bgColor_", "letterColor_"});
            case 3:
                return new LetterIconStyle();
            case 4:
                return new LetterIconStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LetterIconStyle.class) {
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

    public final long getLetterColor() {
        return this.letterColor_;
    }
}
