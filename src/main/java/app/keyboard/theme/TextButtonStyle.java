/*
 * Stores a text colour and a background colour as longs in a protobuf-lite message. Unlike
 * ButtonColors, the text colour has field number 1 and the background field number 2, and the name
 * array in dynamicMethod follows that order. A registered default instance seeds newBuilder and
 * the runtime requests. SuggestionPanelStyle also falls back to it when its clear button is unset.
 */
package app.keyboard.theme;

import com.google.protobuf.Parser;

public final class TextButtonStyle extends com.google.protobuf.GeneratedMessageLite {
    public static final int BG_COLOR_FIELD_NUMBER = 2;
    /**
     * Volatile so that the lazily assigned parser is seen by threads that skip the lock.
     */
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    private static final TextButtonStyle DEFAULT_INSTANCE;
    private long bgColor_;
    private long textColor_;

    static {
        TextButtonStyle textButtonStyle = new TextButtonStyle();
        DEFAULT_INSTANCE = textButtonStyle;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextButtonStyle.class, textButtonStyle);
    }

    /**
     * Mutates the given instance directly; use it on an instance being built, not on the shared
     * default.
     */
    public static void setBgColor(TextButtonStyle textButtonStyle, long bgColor) {
        textButtonStyle.bgColor_ = bgColor;
    }

    public static void setTextColor(TextButtonStyle textButtonStyle, long textColor) {
        textButtonStyle.textColor_ = textColor;
    }

    public static TextButtonStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextButtonStyleBuilder newBuilder() {
        // The cast holds because dynamicMethod's builder case creates a TextButtonStyleBuilder.
        return (TextButtonStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // There are no required fields, so the message is always initialized and the memo
                // passed in case 1 is ignored.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002", new Object[]{"textColor_", "bgColor_"});
            case 3:
                return new TextButtonStyle();
            case 4:
                return new TextButtonStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextButtonStyle.class) {
                        // The second read under the lock keeps a single shared parser when first
                        // calls race.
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
