/*
 * Protobuf-lite message carrying two 64-bit colour values: a background colour in field 1 and a
 * text colour in field 2. Everything starts from the one registered default instance. newBuilder
 * asks it for a builder, and the protobuf runtime calls dynamicMethod for the schema, fresh
 * instances, builders and a lazily made parser. The static setters write straight into a given
 * instance, and the getters read the fields back.
 */
package app.keyboard.theme;

public final class BackgroundTextColors extends com.google.protobuf.GeneratedMessageLite {
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int TEXT_COLOR_FIELD_NUMBER = 2;
    private long bgColor_;
    private long textColor_;
    /**
     * The one shared instance handed out by getDefaultInstance, and the template newBuilder and
     * dynamicMethod use for builders and parsing.
     */
    private static final BackgroundTextColors DEFAULT_INSTANCE = new BackgroundTextColors();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BackgroundTextColors.class, DEFAULT_INSTANCE);
    }

    /**
     * Writes into the passed message itself, with no copy. This class keeps no presence bit, so a
     * stored 0 cannot be told apart from a field that was never set.
     */
    public static void setBgColor(BackgroundTextColors backgroundTextColors, long value) {
        backgroundTextColors.bgColor_ = value;
    }

    public static void setTextColor(BackgroundTextColors backgroundTextColors, long value) {
        backgroundTextColors.textColor_ = value;
    }

    public static BackgroundTextColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BackgroundTextColorsBuilder newBuilder() {
        return (BackgroundTextColorsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Case 0 is the memoized is-initialized query. Returning 1 reports the message as
                // initialized, since it has only scalar fields and nothing required to check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002", new Object[]{"bgColor_", "textColor_"});
            case 3:
                return new BackgroundTextColors();
            case 4:
                return new BackgroundTextColorsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy init: the volatile PARSER is read once into a local, then
                // read again under the class lock, so threads that race here end up sharing one
                // parser.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BackgroundTextColors.class) {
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

    public final long getBgColor() {
        return this.bgColor_;
    }

    public final long getTextColor() {
        return this.textColor_;
    }
}
