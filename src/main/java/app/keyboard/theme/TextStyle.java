/*
 * Holds a long text colour and a top-padding flag in a two-field protobuf-lite message. The static
 * setters write a given instance in place, and the getters read the values back as 0 and false
 * when unset. dynamicMethod supplies the layout, new instances, a TextStyleBuilder and a shared,
 * lazily made parser.
 */
package app.keyboard.theme;


public final class TextStyle extends com.google.protobuf.GeneratedMessageLite {
    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    public static final int TOP_PADDING_PRESENTED_FIELD_NUMBER = 2;
    private static final TextStyle DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * Plain scalars with no presence bits, so an explicit 0 or false cannot be told apart from an
     * unset field.
     */
    private long textColor_;
    private boolean topPaddingPresented_;

    static {
        DEFAULT_INSTANCE = new TextStyle();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextStyle.class, TextStyle.DEFAULT_INSTANCE);
    }

    /**
     * Primitives need no null check. Calling this on DEFAULT_INSTANCE would change what
     * getDefaultInstance returns to every caller.
     */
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
        return (TextStyleBuilder) TextStyle.DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message dispatch: message info, instances, builder and parser by operation index.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field-number order, textColor_ for 1 and topPaddingPresented_ for
                // 2. They are bound by reflection, so renaming a field means changing this array
                // and the string together.
                Object[] fieldInfo = {"textColor_", "topPaddingPresented_"};
                return newMessageInfo(TextStyle.DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\007", fieldInfo);
            case 3:
                return new TextStyle();
            case 4:
                return new TextStyleBuilder(TextStyle.DEFAULT_INSTANCE);
            case 5:
                return TextStyle.DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser;
                // The same double-checked lazy creation as KeyboardStyle: concurrent first callers
                // end up sharing one parser.
                if ((parser = TextStyle.PARSER) == null) {
                    synchronized (TextStyle.class) {
                        if ((parser = TextStyle.PARSER) == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
