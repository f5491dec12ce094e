/*
 * Holds three tab colors as 64-bit long values in a protobuf-lite message: tab text color, icons
 * color and empty request color, with field numbers 1 to 3. Static setters write a given instance
 * in place. Its builder type is NavigationStyleBuilder, which both newBuilder and case 4 of
 * dynamicMethod use. One registered default instance, with all colors zero, backs
 * getDefaultInstance, the builder and the parser.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TabColors
        extends GeneratedMessageLite {
    public static final int TAB_TEXT_COLOR_FIELD_NUMBER = 1;
    public static final int ICONS_COLOR_FIELD_NUMBER = 2;
    public static final int EMPTY_REQUEST_COLOR_FIELD_NUMBER = 3;

    /**
     * Shared zeroed instance. Mutating it would change what every getDefaultInstance caller sees.
     */
    private static final TabColors DEFAULT_INSTANCE
            = new TabColors();
    private static volatile Parser<TabColors>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                TabColors.class, DEFAULT_INSTANCE);
    }

    /**
     * Stored exactly as passed. Zero is both the default and a valid value.
     */
    private long tabTextColor_;

    private long iconsColor_;

    private long emptyRequestColor_;

    public static TabColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NavigationStyleBuilder newBuilder() {
        // createBuilder reaches case 4, which constructs a NavigationStyleBuilder, so the cast
        // matches that type.
        return (NavigationStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the given instance directly with no presence flag, so zero and unset read the same.
     */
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
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 reports the memoized initialized flag as 1, and case 1 ignores the store request.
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
                                "tabTextColor_",
                                "iconsColor_",
                                "emptyRequestColor_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\002\002\002\003\002",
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
                // Double-checked locking on the volatile PARSER, so concurrent first calls share
                // one parser.
                Parser<TabColors> parser = PARSER;
                if (parser == null) {
                    synchronized (TabColors.class) {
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
                // Other ordinals are not handled here.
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
