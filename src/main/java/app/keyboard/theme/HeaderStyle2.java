/*
 * Holds a header style as a protobuf-lite message: background and text colors as long values, plus
 * two boolean flags for top padding and background blur. Static setters change a given instance in
 * place. newBuilder, the parser and getDefaultInstance all rest on one registered default
 * instance, whose colors are zero and flags false. dynamicMethod is the single entry point through
 * which the protobuf runtime creates instances, builders and the parser.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class HeaderStyle2
        extends GeneratedMessageLite {
    /**
     * Wire field numbers, in the same order as the declared fields.
     */
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    public static final int TEXT_COLOR_FIELD_NUMBER = 2;
    public static final int TOP_PADDING_PRESENTED_FIELD_NUMBER = 3;
    public static final int BG_BLUR_ENABLED_FIELD_NUMBER = 4;

    /**
     * Shared default instance. Passing it to a static setter would change what every caller of
     * getDefaultInstance sees.
     */
    private static final HeaderStyle2 DEFAULT_INSTANCE
            = new HeaderStyle2();
    /**
     * Volatile, so a parser built by one thread in dynamicMethod is fully visible to other
     * threads.
     */
    private static volatile Parser<HeaderStyle2>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                HeaderStyle2.class, DEFAULT_INSTANCE);
    }

    private long bgColor_;

    private long textColor_;

    /**
     * Booleans start false, so a flag that was never set reads back the same as one set to false.
     */
    private boolean topPaddingPresented_;

    private boolean bgBlurEnabled_;

    public static HeaderStyle2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderStyleBuilder2 newBuilder() {
        // createBuilder reaches case 4, which constructs a HeaderStyleBuilder2, so the cast holds.
        return (HeaderStyleBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the given instance in place. There is no presence flag, so false and unset cannot be
     * told apart.
     */
    public static void setBgBlurEnabled(HeaderStyle2 headerStyle2, boolean v) {
        headerStyle2.bgBlurEnabled_ = v;
    }

    public static void setBgColor(HeaderStyle2 headerStyle2, long v) {
        headerStyle2.bgColor_ = v;
    }

    public static void setTextColor(HeaderStyle2 headerStyle2, long v) {
        headerStyle2.textColor_ = v;
    }

    public static void setTopPaddingPresented(HeaderStyle2 headerStyle2, boolean v) {
        headerStyle2.topPaddingPresented_ = v;
    }

    public final long getTextColor() {
        return textColor_;
    }

    public final boolean getTopPaddingPresented() {
        return topPaddingPresented_;
    }

    // Protobuf-lite runtime hook, switched on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 reports the memoized initialized flag as 1, and case 1 ignores the runtime's
        // request to store it.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The names must match the declared field names and follow their order, because
                // the runtime binds the encoded schema to fields by these names.
                Object[] os =
                        {
                                "bgColor_",
                                "textColor_",
                                "topPaddingPresented_",
                                "bgBlurEnabled_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\000\000\001\002\002\002\003\007\004\007",
                        os);
            }
            case 3: {
                return new HeaderStyle2();
            }
            case 4: {
                return new HeaderStyleBuilder2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking. The unlocked read is the fast path after the first call,
                // and the re-read under the lock keeps concurrent first calls from creating two
                // parsers.
                Parser<HeaderStyle2> parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderStyle2.class) {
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
                // Ordinals outside 0 to 6 are not handled here.
                throw new UnsupportedOperationException();
        }
    }

    public final boolean getBgBlurEnabled() {
        return bgBlurEnabled_;
    }

    public final long getBgColor() {
        return bgColor_;
    }
}
