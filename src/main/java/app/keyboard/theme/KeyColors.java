/*
 * Protobuf-lite message for a key's item colour (field 1) and text colour (field 2), both 64-bit
 * longs. The registered default instance is the template behind newBuilder and dynamicMethod. The
 * protobuf runtime calls dynamicMethod for the schema, new instances, builders and the parser,
 * while static setters and final getters give direct access to the two fields.
 */
package app.keyboard.theme;

public final class KeyColors extends com.google.protobuf.GeneratedMessageLite {
    public static final int ITEM_COLOR_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int TEXT_COLOR_FIELD_NUMBER = 2;
    private long itemColor_;
    private long textColor_;
    private static final KeyColors DEFAULT_INSTANCE = new KeyColors();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyColors.class, DEFAULT_INSTANCE);
    }

    public static void setItemColor(KeyColors keyColors, long value) {
        keyColors.itemColor_ = value;
    }

    public static void setTextColor(KeyColors keyColors, long value) {
        keyColors.textColor_ = value;
    }

    public static KeyColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyColorsBuilder newBuilder() {
        return (KeyColorsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 tells the runtime the message is initialized; with only scalar
                // fields there is nothing required to check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002", new Object[]{"itemColor_", "textColor_"});
            case 3:
                return new KeyColors();
            case 4:
                return new KeyColorsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is set at most once under the KeyColors class lock. The
                // second null check stops two threads that both saw null from each creating a
                // parser.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyColors.class) {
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

    public final long getItemColor() {
        return this.itemColor_;
    }

    public final long getTextColor() {
        return this.textColor_;
    }
}
