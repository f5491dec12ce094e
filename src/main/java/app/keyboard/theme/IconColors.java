/*
 * Holds a background color and an icon color as 64-bit long values in a protobuf-lite message with
 * field numbers 1 and 2. Static setters write a given instance directly. Builder creation, parsing
 * and default lookup all pass through dynamicMethod and the single registered default instance,
 * whose colors are both zero.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IconColors
        extends GeneratedMessageLite {
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    public static final int ICON_COLOR_FIELD_NUMBER = 2;

    /**
     * Shared zeroed instance. Mutating it through a setter would affect every getDefaultInstance
     * caller.
     */
    private static final IconColors DEFAULT_INSTANCE
            = new IconColors();
    private static volatile Parser<IconColors>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                IconColors.class, DEFAULT_INSTANCE);
    }

    /**
     * Stored exactly as passed, with no range check. Zero is both the default and a valid color
     * value.
     */
    private long bgColor_;

    private long iconColor_;

    /**
     * Writes the given instance in place with no presence tracking. A null instance throws
     * NullPointerException on the field write.
     */
    public static void setBgColor(IconColors iconColors, long l) {
        iconColors.bgColor_ = l;
    }

    public static void setIconColor(IconColors iconColors, long l) {
        iconColors.iconColor_ = l;
    }

    public static IconColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IconColorsBuilder newBuilder() {
        // createBuilder reaches case 4, which builds an IconColorsBuilder, so the cast holds.
        return (IconColorsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf-lite runtime hook, switched on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 answers the initialized-flag query with 1, and case 1 ignores the store request.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The names must match the declared fields in name and order, because the runtime
                // binds the encoded schema string to them by name.
                Object[] os =
                        {
                                "bgColor_",
                                "iconColor_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002",
                        os);
            }
            case 3: {
                return new IconColors();
            }
            case 4: {
                return new IconColorsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER, so concurrent first calls share
                // one parser.
                Parser<IconColors> parser = PARSER;
                if (parser == null) {
                    synchronized (IconColors.class) {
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
                // Other ordinals are not handled by this message.
                throw new UnsupportedOperationException();
        }
    }

    public final long getBgColor() {
        return bgColor_;
    }

    public final long getIconColor() {
        return iconColor_;
    }
}
