/*
 * Wraps one long icons colour in a protobuf-lite message with no presence bit, so an unset colour
 * reads 0. Its builder type is ThemeExtraBuilder: dynamicMethod creates one for builder requests,
 * and newBuilder casts createBuilder's result to that class, so the two must name the same type.
 */
package app.keyboard.theme;


/**
 * Protobuf message holding a single icons colour.
 */
public final class IconsColorMessage extends com.google.protobuf.GeneratedMessageLite {
    public static final int ICONS_COLOR_FIELD_NUMBER = 1;
    private long iconsColor_;

    public final long getIconsColor() {
        return iconsColor_;
    }

    public static IconsColorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[] {
                        "iconsColor_"
                };
                // newMessageInfo reads this descriptor together with the single field name in
                // objects, so both change together.
                String info = "\000\001\000\000\001\001\001\000\000\000\001\002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new IconsColorMessage();
            case 4:
                // Must be the class newBuilder casts to; any other builder class here makes
                // newBuilder throw ClassCastException.
                return new ThemeExtraBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking, so concurrent first requests share a single parser
                // instance.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IconsColorMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ThemeExtraBuilder newBuilder() {
        return (ThemeExtraBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIconsColor(IconsColorMessage iconsColorMessage, long value) {
        iconsColorMessage.iconsColor_ = value;
    }

    private static final IconsColorMessage DEFAULT_INSTANCE;
    static {
        // Built once at class load and registered by class; getDefaultInstance, newBuilder and the
        // parser all start from it.
        DEFAULT_INSTANCE = new IconsColorMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                IconsColorMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser PARSER;
}
