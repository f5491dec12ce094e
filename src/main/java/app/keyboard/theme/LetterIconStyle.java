/*
 * Keeps a background colour and a letter colour, both longs, as a protobuf-lite message. Its
 * registered default instance is the starting point for newBuilder and the runtime.
 * ToolbarSettings also returns it when its letter-icon field is null. dynamicMethod handles the
 * runtime's requests and makes one shared parser lazily.
 */
package app.keyboard.theme;

import com.google.protobuf.Parser;

public final class LetterIconStyle extends com.google.protobuf.GeneratedMessageLite {
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    public static final int LETTER_COLOR_FIELD_NUMBER = 2;
    /**
     * Volatile so that the parser assigned inside the lock is visible to readers that skip the
     * lock.
     */
    private static volatile com.google.protobuf.Parser PARSER;
    private static final LetterIconStyle DEFAULT_INSTANCE;
    private long bgColor_;
    private long letterColor_;

    static {
        LetterIconStyle letterIconStyle = new LetterIconStyle();
        DEFAULT_INSTANCE = letterIconStyle;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LetterIconStyle.class, letterIconStyle);
    }

    /**
     * Changes the given instance in place; the shared default must never be passed here.
     */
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
        // The cast relies on dynamicMethod's builder case returning a LetterIconStyleBuilder.
        return (LetterIconStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Without required fields the message is always initialized, and the memo offered
                // in case 1 is dropped.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names in the array line up in order with the schema string, so the two
                // change together.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002", new Object[]{"bgColor_", "letterColor_"});
            case 3:
                return new LetterIconStyle();
            case 4:
                return new LetterIconStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LetterIconStyle.class) {
                        // Checked again under the lock so that threads racing on first use share
                        // one parser.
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

    public final long getLetterColor() {
        return this.letterColor_;
    }
}
