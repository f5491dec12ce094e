/*
 * Wraps a single long titles colour in a protobuf-lite message. The static setter writes an
 * instance in place, getTitlesColor reads it back and returns 0 when unset, and dynamicMethod
 * supplies the layout, instances, a TitleColorsBuilder and a lazily made parser.
 */
package app.keyboard.theme;


public final class TitleColors extends com.google.protobuf.GeneratedMessageLite {
    public static final int TITLES_COLOR_FIELD_NUMBER = 1;
    private static final TitleColors DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * No presence bit, so a colour of 0 cannot be told apart from an unset one.
     */
    private long titlesColor_;

    static {
        DEFAULT_INSTANCE = new TitleColors();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TitleColors.class, TitleColors.DEFAULT_INSTANCE);
    }

    public static void setTitlesColor(final TitleColors titleColors, final long titlesColor) {
        // Writes the given instance directly. It must not be given DEFAULT_INSTANCE, which
        // getDefaultInstance and every new builder share.
        titleColors.titlesColor_ = titlesColor;
    }

    public static TitleColors getDefaultInstance()
    {
        return TitleColors.DEFAULT_INSTANCE;
    }

    public static TitleColorsBuilder newBuilder() {
        return (TitleColorsBuilder) TitleColors.DEFAULT_INSTANCE.createBuilder();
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
                Object[] fieldInfo = { "titlesColor_" };
                // One name for field 1. The runtime finds titlesColor_ by this name, so renaming
                // the field means changing this entry too.
                return newMessageInfo(TitleColors.DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\002", fieldInfo);
            case 3:
                return new TitleColors();
            case 4:
                return new TitleColorsBuilder(TitleColors.DEFAULT_INSTANCE);
            case 5:
                return TitleColors.DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser;
                // Double-checked creation, so concurrent first callers end up sharing one parser.
                if ((parser = TitleColors.PARSER) == null) {
                    synchronized (TitleColors.class) {
                        if ((parser = TitleColors.PARSER) == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            TitleColors.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public final long getTitlesColor() {
        return this.titlesColor_;
    }
}
