package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.w_2;
import enums.EnumOrdinals;

public final class ThemeColors
        extends GeneratedMessageLite {
    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    public static final int COMMANDS_TEXT_COLOR_FIELD_NUMBER = 2;
    public static final int ACCENT_COLOR_FIELD_NUMBER = 3;
    public static final int PULSE_COLOR_FIELD_NUMBER = 4;

    private static final ThemeColors DEFAULT_INSTANCE
            = new ThemeColors();
    private static volatile Parser<ThemeColors>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ThemeColors.class, DEFAULT_INSTANCE);
    }

    private long textColor_;

    private long commandsTextColor_;

    private long accentColor_;

    private long pulseColor_;

    public static ThemeColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProgressStyleBuilder newBuilder() {
        return (ProgressStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAccentColor(ThemeColors themeColors, long v) {
        themeColors.accentColor_ = v;
    }

    public static void setCommandsTextColor(ThemeColors themeColors, long v) {
        themeColors.commandsTextColor_ = v;
    }

    public static void setPulseColor(ThemeColors themeColors, long v) {
        themeColors.pulseColor_ = v;
    }

    public static void setTextColor(ThemeColors themeColors, long v) {
        themeColors.textColor_ = v;
    }

    public final long getPulseColor() {
        return pulseColor_;
    }

    public final long getTextColor() {
        return textColor_;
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
                                "textColor_",
                                "commandsTextColor_",
                                "accentColor_",
                                "pulseColor_"
                        };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        os);
            }
            case 3: {
                return new ThemeColors();
            }
            case 4: {
                return new ProgressStyleBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ThemeColors> parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeColors.class) {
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

    public final long getAccentColor() {
        return accentColor_;
    }

    public final long getCommandsTextColor() {
        return commandsTextColor_;
    }
}
