/*
 * Stores three long colours as a protobuf-lite message; none has a presence bit, so each reads 0
 * until set and an explicit 0 looks the same as unset. Static setters write a given message's
 * fields directly. dynamicMethod answers the runtime's requests for the schema, new instances, an
 * IconColorSchemeBuilder, the default instance and a lazily created parser.
 */
package app.keyboard.theme;


/**
 * Protobuf message with the background, icons and selected icon background colours.
 */
public final class IconColorScheme extends com.google.protobuf.GeneratedMessageLite {
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    private long bgColor_;

    public final long getBgColor() {
        return bgColor_;
    }

    public static final int ICONS_COLOR_FIELD_NUMBER = 2;
    private long iconsColor_;

    public final long getIconsColor() {
        return iconsColor_;
    }

    public static final int SELECTED_ICON_BG_COLOR_FIELD_NUMBER = 3;
    private long selectedIconBgColor_;

    public final long getSelectedIconBgColor() {
        return selectedIconBgColor_;
    }

    public static IconColorScheme getDefaultInstance() {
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
                // The three names follow field numbers 1 to 3 and must stay in the order the
                // descriptor string expects.
                Object[] objects = new Object[] {
                        "bgColor_",
                        "iconsColor_",
                        "selectedIconBgColor_",
                };
                // newMessageInfo reads this descriptor with objects, so adding or reordering a
                // field means updating both.
                String info = "\000\003\000\000\001\003\003\000\000\000\001\002\002\002\003\002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new IconColorScheme();
            case 4:
                return new IconColorSchemeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER, so concurrent first requests
                // still create only one parser.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IconColorScheme.class) {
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

    public static IconColorSchemeBuilder newBuilder() {
        return (IconColorSchemeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Setting 0 leaves the message indistinguishable from one whose background colour was never
     * set.
     */
    public static void setBgColor(IconColorScheme scheme, long value) {
        scheme.bgColor_ = value;
    }

    public static void setIconsColor(IconColorScheme scheme, long value) {
        scheme.iconsColor_ = value;
    }

    public static void setSelectedIconBgColor(
            IconColorScheme scheme,
            long value) {
        scheme.selectedIconBgColor_ = value;
    }

    private static final IconColorScheme DEFAULT_INSTANCE;
    static {
        // Built once at class load and registered by class; newBuilder, getDefaultInstance and the
        // parser all start from it.
        DEFAULT_INSTANCE = new IconColorScheme();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                IconColorScheme.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser PARSER;
}
