/*
 * Protobuf-lite message pairing a delimiter colour (field 1) with a text colour (field 2), each
 * held as a 64-bit long that defaults to 0. Its registered default instance is the template for
 * builders and parsing. The runtime drives creation, building and parsing through dynamicMethod,
 * while the static setters and plain getters give direct field access.
 */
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

    /**
     * A static method rather than an instance one: it takes the target message and overwrites its
     * field in place, so the change is visible through every reference to that object.
     */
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
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke: 0 and 1 get and set the memoized
        // is-initialized flag, 2 is the schema, 3 a new instance, 4 a builder, 5 the default
        // instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime finds the two fields by the names in this array, so renaming
                // delimiterColor_ or textColor_ means changing these strings too.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002", new Object[]{"delimiterColor_", "textColor_"});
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
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
