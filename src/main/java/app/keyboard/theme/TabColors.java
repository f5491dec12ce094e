package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.w_2;
import enums.EnumOrdinals;

public final class TabColors
        extends GeneratedMessageLite {
    public static final int TAB_TEXT_COLOR_FIELD_NUMBER = 1;
    public static final int ICONS_COLOR_FIELD_NUMBER = 2;
    public static final int EMPTY_REQUEST_COLOR_FIELD_NUMBER = 3;

    private static final TabColors DEFAULT_INSTANCE
            = new TabColors();
    private static volatile Parser<TabColors>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                TabColors.class, DEFAULT_INSTANCE);
    }

    private long tabTextColor_;

    private long iconsColor_;

    private long emptyRequestColor_;

    public static TabColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NavigationStyleBuilder newBuilder() {
        return (NavigationStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEmptyRequestColor(TabColors tabColors, long v) {
        tabColors.emptyRequestColor_ = v;
    }

    public static void setIconsColor(TabColors tabColors, long v) {
        tabColors.iconsColor_ = v;
    }

    public static void setTabTextColor(TabColors tabColors, long v) {
        tabColors.tabTextColor_ = v;
    }

    public final long getTabTextColor() {
        return tabTextColor_;
    }

    // Protobuf-lite runtime hook, switched on the ordinal of the requested operation.
    @Override
    public final Object h(
            int methodToInvoke) {
        switch (EnumOrdinals.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] os =
                        {
                                "tabTextColor_",
                                "iconsColor_",
                                "emptyRequestColor_"
                        };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        os);
            }
            case 3: {
                return new TabColors();
            }
            case 4: {
                return new NavigationStyleBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<TabColors> parser = PARSER;
                if (parser == null) {
                    synchronized (TabColors.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new w_2();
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

    public final long getEmptyRequestColor() {
        return emptyRequestColor_;
    }

    public final long getIconsColor() {
        return iconsColor_;
    }
}
