/*
 * Protobuf-lite message wrapping a single 64-bit colour value in field 1. Its default instance is
 * registered at class load. It backs getDefaultInstance, newBuilder and the runtime's calls into
 * dynamicMethod, which supply the one-field schema, new instances, builders and a lazily created
 * shared parser.
 */
package app.keyboard.theme;

public final class ThemeColor extends com.google.protobuf.GeneratedMessageLite {
    public static final int COLOR_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    private static final ThemeColor DEFAULT_INSTANCE = new ThemeColor();
    private long color_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ThemeColor.class, DEFAULT_INSTANCE);
    }

    /**
     * Overwrites color_ on the given message in place. Since no presence bit is kept, a value of 0
     * reads back the same as an unset colour.
     */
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
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Only color_ is named here, matching the single field number declared for this
                // message.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\002", new Object[]{"color_"});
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
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached by any ordinal beyond the seven handled above.
                throw new UnsupportedOperationException();
        }
    }

    public final long getColor() {
        return this.color_;
    }
}
