/*
 * A protobuf-lite message holding a long text colour and a boolean top-padding flag, neither with
 * a presence bit, so unset values read as 0 and false. dynamicMethod answers the runtime's
 * requests for the schema, instances, builders and the parser. The static setters change a given
 * message in place.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class HeaderStyle3 extends GeneratedMessageLite {

    public static final int TEXT_COLOR_FIELD_NUMBER = 1;
    private long textColor_;
    public static final int TOP_PADDING_PRESENTED_FIELD_NUMBER = 2;
    private boolean topPaddingPresented_;
    private static final HeaderStyle3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Branches on the request's ordinal. 2 gives the two-field schema, 3 a blank HeaderStyle3,
        // 4 a ThemeBuilder, 5 the default and 6 the parser; 0 and 1 return fixed values, and other
        // ordinals throw.
        int operation = method.ordinal();
        if (operation == 0) {
            return (byte) 1;
        } else if (operation == 1) {
            return null;
        } else {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (operation != 6) {
                            throw new UnsupportedOperationException();
                        }
                        // Double-checked: the unlocked read handles the common case, and the
                        // locked re-read keeps a racing thread from replacing a parser already
                        // stored.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (HeaderStyle3.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new ThemeBuilder(DEFAULT_INSTANCE);
                }
                return new HeaderStyle3();
            }
            // Both names must match the private fields exactly, because the runtime finds the
            // fields by these strings.
            return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\007", new Object[]{"textColor_", "topPaddingPresented_"});
        }
    }

    public static void setTextColor(HeaderStyle3 headerStyle, long textColor_) {
        headerStyle.textColor_ = textColor_;
    }

    /**
     * Overwrites the flag with no presence bit, so false and never-set read the same.
     */
    public static void setTopPaddingPresented(HeaderStyle3 headerStyle, boolean topPaddingPresented_) {
        headerStyle.topPaddingPresented_ = topPaddingPresented_;
    }

    public static HeaderStyle3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * createBuilder returns what dynamicMethod's builder branch makes, a ThemeBuilder, which is
     * why this cast succeeds.
     */
    public static ThemeBuilder newBuilder() {
        return (ThemeBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final long getTextColor() {
        return textColor_;
    }

    static {
        // The default exists and is registered before any other static method of the class runs.
        GeneratedMessageLite.registerDefaultInstance(HeaderStyle3.class, DEFAULT_INSTANCE = new HeaderStyle3());
    }
}
