package app.keyboard.theme;

public final class ThemeColor extends com.google.protobuf.GeneratedMessageLite {
    public static final int COLOR_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    private static final ThemeColor DEFAULT_INSTANCE = new ThemeColor();
    private long color_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ThemeColor.class, DEFAULT_INSTANCE);
    }

    public static void setColor(ThemeColor themeColor, long j) {
        themeColor.color_ = j;
    }

    public static ThemeColor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ThemeColorBuilder newBuilder() {
        return (ThemeColorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"color_"});
            case 3:
                return new ThemeColor();
            case 4:
                return new ThemeColorBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeColor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.w_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getColor() {
        return this.color_;
    }
}
