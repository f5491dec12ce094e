package app.keyboard.theme;

import util.IntHashing;

/**
 * Protobuf message holding a single icons colour.
 */
public final class IconsColorMessage extends com.google.protobuf.x_2 {
    public static final int ICONS_COLOR_FIELD_NUMBER = 1;
    private long iconsColor_;

    public final long getIconsColor() {
        return iconsColor_;
    }

    public static IconsColorMessage getDefaultInstance() {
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
                        "iconsColor_"
                };
                String info = "";
                return new com.google.protobuf.f0_2(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new IconsColorMessage();
            case 4:
                return new ThemeExtraBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IconsColorMessage.class) {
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

    public static ThemeExtraBuilder newBuilder() {
        return (ThemeExtraBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setIconsColor(IconsColorMessage iconsColorMessage, long value) {
        iconsColorMessage.iconsColor_ = value;
    }

    private static final IconsColorMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new IconsColorMessage();
        com.google.protobuf.x_2.r(
                IconsColorMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.b0_2 PARSER;
}
