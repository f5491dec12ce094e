/*
 * Holds four theme colors as 64-bit long values in a protobuf-lite message: text, commands text,
 * accent and pulse, with field numbers 1 to 4. Static setters change a given instance in place.
 * Its builder type is ProgressStyleBuilder, which both newBuilder and case 4 of dynamicMethod
 * produce. getDefaultInstance, the builder and the lazily built parser all share one registered
 * default instance in which every color is zero.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ThemeColors
        extends GeneratedMessageLite {
    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    public static final int COMMANDS_TEXT_COLOR_FIELD_NUMBER = 2;
    public static final int ACCENT_COLOR_FIELD_NUMBER = 3;
    public static final int PULSE_COLOR_FIELD_NUMBER = 4;

    /**
     * Shared zeroed instance. Passing it to a setter would change the value every caller of
     * getDefaultInstance sees.
     */
    private static final ThemeColors DEFAULT_INSTANCE
            = new ThemeColors();
    /**
     * Volatile, so a parser created in dynamicMethod by one thread is fully visible to the others.
     */
    private static volatile Parser<ThemeColors>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ThemeColors.class, DEFAULT_INSTANCE);
    }

    /**
     * Colors are stored as given, without range checks. Zero is both the default and a valid
     * color.
     */
    private long textColor_;

    private long commandsTextColor_;

    private long accentColor_;

    private long pulseColor_;

    public static ThemeColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProgressStyleBuilder newBuilder() {
        // createBuilder reaches case 4, which builds a ProgressStyleBuilder, so the cast matches.
        return (ProgressStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the given instance in place with no presence flag. A null instance throws
     * NullPointerException on the write.
     */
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
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 answers the runtime's initialized-flag query with 1, and case 1 ignores its store
        // request.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The names must match the declared fields in name and order, because the runtime
                // binds the encoded schema to fields by these names.
                Object[] os =
                        {
                                "textColor_",
                                "commandsTextColor_",
                                "accentColor_",
                                "pulseColor_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\000\000\001\002\002\002\003\002\004\002",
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
                // Double-checked locking. The unlocked read avoids the lock after the first call,
                // and the locked re-read keeps racing first calls from creating two parsers.
                Parser<ThemeColors> parser = PARSER;
                if (parser == null) {
                    synchronized (ThemeColors.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Ordinals outside 0 to 6 are not handled by this message.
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
