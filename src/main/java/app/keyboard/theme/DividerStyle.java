/*
 * Wraps a single long line colour as a protobuf-lite message. The colour has no presence bit, so
 * an unset one reads as 0. The runtime drives the class through dynamicMethod, while setLineColor
 * writes directly into the message it is given.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class DividerStyle extends GeneratedMessageLite {

    public static final int LINE_COLOR_FIELD_NUMBER = 1;
    private long lineColor_;
    private static final DividerStyle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal dispatch for the runtime. 0 returns byte 1 and 1 returns null; 2 builds the
        // one-field schema, 3 a blank DividerStyle, 4 a ThemeStyleBuilder, 5 the default and 6 the
        // parser; anything else throws.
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
                        // A second check under the class lock ensures that concurrent first
                        // callers end up sharing the single parser that gets stored.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DividerStyle.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new ThemeStyleBuilder(DEFAULT_INSTANCE);
                }
                return new DividerStyle();
            }
            // The runtime locates the field by the name lineColor_, so the string must track any
            // rename of it.
            return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\002", new Object[]{"lineColor_"});
        }
    }

    /**
     * Stores any long unchanged, 0 included, and sets no flag, so writing 0 is indistinguishable
     * from never writing.
     */
    public static void setLineColor(DividerStyle dividerStyle, long lineColor_) {
        dividerStyle.lineColor_ = lineColor_;
    }

    public static DividerStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast holds because dynamicMethod's builder branch returns a ThemeStyleBuilder seeded
     * with DEFAULT_INSTANCE.
     */
    public static ThemeStyleBuilder newBuilder() {
        return (ThemeStyleBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final long getLineColor() {
        return lineColor_;
    }

    static {
        // Creates and registers the default during class initialisation, so getDefaultInstance
        // never sees it unassigned.
        GeneratedMessageLite.registerDefaultInstance(DividerStyle.class, DEFAULT_INSTANCE = new DividerStyle());
    }
}
