package app.keyboard.theme;

import util.IntHashing;

public final class TitleColors extends com.google.protobuf.x_2 {
    public static final int TITLES_COLOR_FIELD_NUMBER = 1;
    private static final TitleColors DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.b0_2 PARSER;
    private long titlesColor_;

    static {
        DEFAULT_INSTANCE = new TitleColors();
        com.google.protobuf.x_2.r(TitleColors.class, TitleColors.DEFAULT_INSTANCE);
    }

    public static void setTitlesColor(final TitleColors titleColors, final long titlesColor) {
        titleColors.titlesColor_ = titlesColor;
    }

    public static TitleColors getDefaultInstance()
    {
        return TitleColors.DEFAULT_INSTANCE;
    }

    public static TitleColorsBuilder newBuilder() {
        return (TitleColorsBuilder) TitleColors.DEFAULT_INSTANCE.g();
    }

    // Generated-message dispatch: message info, instances, builder and parser by operation index.
    @Override
    public final Object h(final int methodToInvoke) {
        switch (IntHashing.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = { "titlesColor_" };
                return new com.google.protobuf.f0_2(TitleColors.DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new TitleColors();
            case 4:
                return new TitleColorsBuilder(TitleColors.DEFAULT_INSTANCE);
            case 5:
                return TitleColors.DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser;
                if ((parser = TitleColors.PARSER) == null) {
                    synchronized (TitleColors.class) {
                        if ((parser = TitleColors.PARSER) == null) {
                            parser = new com.google.protobuf.w_2();
                            TitleColors.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public final long getTitlesColor() {
        return this.titlesColor_;
    }
}
