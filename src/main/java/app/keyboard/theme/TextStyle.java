package app.keyboard.theme;

import util.IntHashing;

public final class TextStyle extends com.google.protobuf.x_2 {
    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    public static final int TOP_PADDING_PRESENTED_FIELD_NUMBER = 2;
    private static final TextStyle DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.b0_2 PARSER;
    private long textColor_;
    private boolean topPaddingPresented_;

    static {
        DEFAULT_INSTANCE = new TextStyle();
        com.google.protobuf.x_2.r(TextStyle.class, TextStyle.DEFAULT_INSTANCE);
    }

    public static void setTextColor(final TextStyle textStyle, final long textColor) {
        textStyle.textColor_ = textColor;
    }

    public static void setTopPaddingPresented(final TextStyle textStyle, final boolean topPaddingPresented) {
        textStyle.topPaddingPresented_ = topPaddingPresented;
    }

    public static TextStyle getDefaultInstance()
    {
        return TextStyle.DEFAULT_INSTANCE;
    }

    public static TextStyleBuilder newBuilder() {
        return (TextStyleBuilder) TextStyle.DEFAULT_INSTANCE.g();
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
                Object[] fieldInfo = {"textColor_", "topPaddingPresented_"};
                return new com.google.protobuf.f0_2(TextStyle.DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new TextStyle();
            case 4:
                return new TextStyleBuilder(TextStyle.DEFAULT_INSTANCE);
            case 5:
                return TextStyle.DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser;
                if ((parser = TextStyle.PARSER) == null) {
                    synchronized (TextStyle.class) {
                        if ((parser = TextStyle.PARSER) == null) {
                            parser = new com.google.protobuf.w_2();
                            TextStyle.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public final long getTextColor() {
        return this.textColor_;
    }

    public final boolean isTopPaddingPresented() {
        return this.topPaddingPresented_;
    }
}
