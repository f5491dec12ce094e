/*
 * Holds two colors as 64-bit long values in a protobuf-lite message with field numbers 1 and 2.
 * Static setters write to a given instance directly, while newBuilder and parsing go through
 * dynamicMethod. One registered default instance, with both colors zero, is shared by
 * getDefaultInstance, the builder and the parser.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ColorPair
        extends GeneratedMessageLite {
    public static final int FIRST_COLOR_FIELD_NUMBER = 1;
    public static final int SECOND_COLOR_FIELD_NUMBER = 2;
    /**
     * Shared zeroed instance. Setting a color on it would change what every getDefaultInstance
     * caller reads.
     */
    private static final ColorPair DEFAULT_INSTANCE = new ColorPair();
    private static volatile Parser<ColorPair> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                ColorPair.class, DEFAULT_INSTANCE);
    }

    /**
     * Colors are stored exactly as passed, with no range check. Zero is both the default and a
     * valid stored value.
     */
    private long firstColor_;

    private long secondColor_;

    /**
     * Mutates the given pair in place. A null pair throws NullPointerException on the field write.
     */
    public static void setFirstColor(ColorPair pair, long v) {
        pair.firstColor_ = v;
    }

    public static void setSecondColor(ColorPair pair, long v) {
        pair.secondColor_ = v;
    }

    public static ColorPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ColorPairBuilder newBuilder() {
        // createBuilder reaches case 4 of dynamicMethod, which builds a ColorPairBuilder, so this
        // cast holds.
        return (ColorPairBuilder) DEFAULT_INSTANCE.createBuilder();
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
                // The field names must match the declared fields in name and order, because the
                // runtime binds the encoded schema string to fields by these names.
                Object[] os =
                        {
                                "firstColor_",
                                "secondColor_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002",
                        os
                );
            }
            case 3: { // create
                return new ColorPair();
            }
            case 4: {
                return new ColorPairBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER, so concurrent first calls end up
                // sharing one parser.
                Parser<ColorPair> parser = PARSER;
                if (parser == null) {
                    synchronized (ColorPair.class) {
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

    public final long getFirstColor() {
        return firstColor_;
    }

    public final long getSecondColor() {
        return secondColor_;
    }
}
