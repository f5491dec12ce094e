/*
 * Stores six long colours of the tab bar as a protobuf-lite message, numbered 1 to 6 in
 * declaration order. None tracks presence, so an unset colour reads 0 and cannot be told from an
 * explicit 0. Each colour has a plain getter and a static setter that writes a given message
 * directly. dynamicMethod answers the protobuf runtime's requests for the schema, new instances, a
 * TabBarThemeBuilder, the default instance and a lazily created parser.
 */
package app.keyboard.theme;


/**
 * Protobuf message with the tab bar colours.
 */
public final class TabBarTheme extends com.google.protobuf.GeneratedMessageLite {
    public static final int BOTTOM_DIVIDER_COLOR_FIELD_NUMBER = 1;
    private long bottomDividerColor_;

    public final long getBottomDividerColor() {
        return bottomDividerColor_;
    }

    public static final int ICONS_TINT_FIELD_NUMBER = 2;
    private long iconsTint_;

    public final long getIconsTint() {
        return iconsTint_;
    }

    public static final int TEXT_COLOR_FIELD_NUMBER = 3;
    private long textColor_;

    public final long getTextColor() {
        return textColor_;
    }

    public static final int TABS_ICONS_COLOR_FIELD_NUMBER = 4;
    private long tabsIconsColor_;

    public final long getTabsIconsColor() {
        return tabsIconsColor_;
    }

    public static final int TABS_INDICATOR_COLOR_FIELD_NUMBER = 5;
    private long tabsIndicatorColor_;

    public final long getTabsIndicatorColor() {
        return tabsIndicatorColor_;
    }

    public static final int SKINS_BG_COLOR_FIELD_NUMBER = 6;
    private long skinsBgColor_;

    public final long getSkinsBgColor() {
        return skinsBgColor_;
    }

    public static TabBarTheme getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the runtime's request kinds: 0 and 1 the memoized initialization state, 2
        // the schema, 3 to 5 a new instance, builder and default instance, 6 the parser; anything
        // else throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names must follow the order the descriptor string expects, here field numbers 1
                // to 6; a reordered entry would bind a colour to the wrong field.
                Object[] objects = new Object[] {
                        "bottomDividerColor_",
                        "iconsTint_",
                        "textColor_",
                        "tabsIconsColor_",
                        "tabsIndicatorColor_",
                        "skinsBgColor_",
                };
                // newMessageInfo reads this descriptor with objects, so an added or renumbered
                // colour needs both updated.
                String info = "\000\006\000\000\001\006\006\000\000\000\001\002\002\002\003\002\004\002\005\002\006\002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new TabBarTheme();
            case 4:
                return new TabBarThemeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read avoids the lock once PARSER is set,
                // and the re-read inside the lock keeps two threads from creating separate
                // parsers.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TabBarTheme.class) {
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

    public static TabBarThemeBuilder newBuilder() {
        return (TabBarThemeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBottomDividerColor(TabBarTheme tabBarTheme, long value) {
        tabBarTheme.bottomDividerColor_ = value;
    }

    public static void setIconsTint(TabBarTheme tabBarTheme, long value) {
        tabBarTheme.iconsTint_ = value;
    }

    public static void setTextColor(TabBarTheme tabBarTheme, long value) {
        tabBarTheme.textColor_ = value;
    }

    public static void setTabsIconsColor(TabBarTheme tabBarTheme, long value) {
        tabBarTheme.tabsIconsColor_ = value;
    }

    public static void setTabsIndicatorColor(TabBarTheme tabBarTheme, long value) {
        tabBarTheme.tabsIndicatorColor_ = value;
    }

    public static void setSkinsBgColor(TabBarTheme tabBarTheme, long value) {
        tabBarTheme.skinsBgColor_ = value;
    }

    private static final TabBarTheme DEFAULT_INSTANCE;
    static {
        // Built once at class load and registered by class so the runtime can find it; newBuilder
        // and getDefaultInstance both start from it.
        DEFAULT_INSTANCE = new TabBarTheme();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TabBarTheme.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser PARSER;
}
