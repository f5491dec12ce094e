package app.keyboard.theme;

public final class DelimiterColors extends com.google.protobuf.GeneratedMessageLite {
    public static final int DELIMITER_COLOR_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int TEXT_COLOR_FIELD_NUMBER = 2;
    private long delimiterColor_;
    private long textColor_;
    private static final DelimiterColors DEFAULT_INSTANCE = new DelimiterColors();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DelimiterColors.class, DEFAULT_INSTANCE);
    }

    public static void setDelimiterColor(DelimiterColors delimiterColors, long value) {
        delimiterColors.delimiterColor_ = value;
    }

    public static void setTextColor(DelimiterColors delimiterColors, long value) {
        delimiterColors.textColor_ = value;
    }

    public static DelimiterColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DelimiterColorsBuilder newBuilder() {
        return (DelimiterColorsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"delimiterColor_", "textColor_"});
            case 3:
                return new DelimiterColors();
            case 4:
                return new DelimiterColorsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DelimiterColors.class) {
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

    public final long getDelimiterColor() {
        return this.delimiterColor_;
    }

    public final long getTextColor() {
        return this.textColor_;
    }
}
