/*
 * Holds three tab bar colors as 64-bit long values in a protobuf-lite message: divider color,
 * icons color and tabs indicator color, with field numbers 1 to 3. Static setters write a given
 * instance in place. dynamicMethod supplies new instances, the TabBarColorsBuilder and a lazily
 * created parser. All of these share one registered default instance in which every color is zero.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TabBarColors
        extends GeneratedMessageLite {
    public static final int DIVIDER_COLOR_FIELD_NUMBER = 1;
    public static final int ICONS_COLOR_FIELD_NUMBER = 2;
    public static final int TABS_INDICATOR_COLOR_FIELD_NUMBER = 3;

    /**
     * Shared zeroed instance. Passing it to a setter would change what every getDefaultInstance
     * caller reads.
     */
    private static final TabBarColors DEFAULT_INSTANCE
            = new TabBarColors();
    /**
     * Volatile, so a parser created by one thread is fully visible to the others.
     */
    private static volatile Parser<TabBarColors>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                TabBarColors.class, DEFAULT_INSTANCE);
    }

    /**
     * Colors are stored as given, with no range check. Zero serves as both the default and a valid
     * color.
     */
    private long dividerColor_;

    private long iconsColor_;

    private long tabsIndicatorColor_;

    public static TabBarColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TabBarColorsBuilder newBuilder() {
        // createBuilder reaches case 4, which constructs a TabBarColorsBuilder, so the cast holds.
        return (TabBarColorsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the given instance directly with no presence flag. A null instance throws
     * NullPointerException.
     */
    public static void setDividerColor(TabBarColors tabBarColors, long v) {
        tabBarColors.dividerColor_ = v;
    }

    public static void setIconsColor(TabBarColors tabBarColors, long v) {
        tabBarColors.iconsColor_ = v;
    }

    public static void setTabsIndicatorColor(TabBarColors tabBarColors, long v) {
        tabBarColors.tabsIndicatorColor_ = v;
    }

    public final long getTabsIndicatorColor() {
        return tabsIndicatorColor_;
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
                // binds the encoded schema to them by name.
                Object[] os =
                        {
                                "dividerColor_",
                                "iconsColor_",
                                "tabsIndicatorColor_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\002\002\002\003\002",
                        os);
            }
            case 3: {
                return new TabBarColors();
            }
            case 4: {
                return new TabBarColorsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking. The unlocked read is the fast path, and the locked
                // re-read keeps racing first calls from building two parsers.
                Parser<TabBarColors> parser = PARSER;
                if (parser == null) {
                    synchronized (TabBarColors.class) {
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
                // Ordinals past 6 are not handled by this message.
                throw new UnsupportedOperationException();
        }
    }

    public final long getDividerColor() {
        return dividerColor_;
    }

    public final long getIconsColor() {
        return iconsColor_;
    }
}
