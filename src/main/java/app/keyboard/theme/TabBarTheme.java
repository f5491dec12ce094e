package app.keyboard.theme;

import util.IntHashing;

/**
 * Protobuf message with the tab bar colours.
 */
public final class TabBarTheme extends com.google.protobuf.x_2 {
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
    public final Object h(int methodId) {
        switch (IntHashing.ordinal(methodId)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[] {
                        "bottomDividerColor_",
                        "iconsTint_",
                        "textColor_",
                        "tabsIconsColor_",
                        "tabsIndicatorColor_",
                        "skinsBgColor_",
                };
                String info = "";
                return new com.google.protobuf.f0_2(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new TabBarTheme();
            case 4:
                return new TabBarThemeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TabBarTheme.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.w_2();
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
        return (TabBarThemeBuilder) DEFAULT_INSTANCE.g();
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
        DEFAULT_INSTANCE = new TabBarTheme();
        com.google.protobuf.x_2.r(
                TabBarTheme.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.b0_2 PARSER;
}
