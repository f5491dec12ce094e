/*
 * Wraps one long colour as a protobuf-lite message, which ButtonStyle2 stores in its background
 * slots. The colour has no presence bit, so a never-set one reads 0. ButtonStyle2's
 * solid-background getters return getDefaultInstance here whenever their slot holds something
 * else.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SolidColor extends GeneratedMessageLite {

    public static final int COLOR_FIELD_NUMBER = 1;
    private long color_;
    private static final SolidColor DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Branches on the request's ordinal. 2 returns the single-field schema, 3 a blank
        // SolidColor, 4 a SolidColorBuilder, 5 the default and 6 the parser; 0 and 1 return fixed
        // values, and other ordinals throw.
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
                        // The second read inside the lock makes threads that race on first use
                        // share one stored parser.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SolidColor.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new SolidColorBuilder(DEFAULT_INSTANCE);
                }
                return new SolidColor();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\002", new Object[]{"color_"});
        }
    }

    /**
     * Overwrites the colour in the given message with no flag change, so setting 0 equals never
     * setting it.
     */
    public static void setColor(SolidColor solidColor, long color_) {
        solidColor.color_ = color_;
    }

    public static SolidColor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast matches what dynamicMethod's builder branch creates, a SolidColorBuilder.
     */
    public static SolidColorBuilder newBuilder() {
        return (SolidColorBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final long getColor() {
        return color_;
    }

    static {
        // The default must exist before ButtonStyle2's fallback getters call getDefaultInstance,
        // and Java class initialisation runs this block before that call returns.
        GeneratedMessageLite.registerDefaultInstance(SolidColor.class, DEFAULT_INSTANCE = new SolidColor());
    }
}
