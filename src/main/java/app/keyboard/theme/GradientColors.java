package app.keyboard.theme;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class GradientColors extends x_2 {
    public static final int FIRST_COLOR_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER;
    public static final int SECOND_COLOR_FIELD_NUMBER = 2;
    private static final GradientColors DEFAULT_INSTANCE;
    private long firstColor_;
    private long secondColor_;

    static {
        GradientColors gradientColors = new GradientColors();
        DEFAULT_INSTANCE = gradientColors;
        x_2.r(GradientColors.class, gradientColors);
    }

    public static void setFirstColor(GradientColors gradientColors, long firstColor) {
        gradientColors.firstColor_ = firstColor;
    }

    public static void setSecondColor(GradientColors gradientColors, long secondColor) {
        gradientColors.secondColor_ = secondColor;
    }

    public static GradientColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GradientColorsBuilder newBuilder() {
        return (GradientColorsBuilder) DEFAULT_INSTANCE.g();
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
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"firstColor_", "secondColor_"});
            case 3:
                return new GradientColors();
            case 4:
                return new GradientColorsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (GradientColors.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(0);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getFirstColor() {
        return this.firstColor_;
    }

    public final long getSecondColor() {
        return this.secondColor_;
    }
}
