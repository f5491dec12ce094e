/*
 * Carries a first colour and a second colour, both longs, as a protobuf-lite message. A default
 * instance registered at class load seeds newBuilder and the runtime requests served by
 * dynamicMethod, which also builds the shared parser on first use. The static setters write field
 * values directly.
 */
package app.keyboard.theme;

import com.google.protobuf.Parser;

public final class GradientColors extends com.google.protobuf.GeneratedMessageLite {
    public static final int FIRST_COLOR_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int SECOND_COLOR_FIELD_NUMBER = 2;
    private static final GradientColors DEFAULT_INSTANCE;
    private long firstColor_;
    private long secondColor_;

    static {
        GradientColors gradientColors = new GradientColors();
        DEFAULT_INSTANCE = gradientColors;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GradientColors.class, gradientColors);
    }

    /**
     * Writes straight into the passed instance, so it must be one under construction and not
     * DEFAULT_INSTANCE.
     */
    public static void setFirstColor(GradientColors gradientColors, long firstColor) {
        gradientColors.firstColor_ = firstColor;
    }

    public static void setSecondColor(GradientColors gradientColors, long secondColor) {
        gradientColors.secondColor_ = secondColor;
    }

    public static GradientColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GradientColorsBuilder newBuilder() {
        // The cast holds because createBuilder reaches the builder case of dynamicMethod, which
        // makes a GradientColorsBuilder.
        return (GradientColorsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // There are no required fields, so initialization always succeeds and the memoize
                // request in case 1 is ignored.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field-name array is paired in order with the schema entries, so a rename or
                // reorder must update both.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002", new Object[]{"firstColor_", "secondColor_"});
            case 3:
                return new GradientColors();
            case 4:
                return new GradientColorsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GradientColors.class) {
                        // Rechecked under the lock so that racing first callers still share a
                        // single parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getFirstColor() {
        return this.firstColor_;
    }

    public final long getSecondColor() {
        return this.secondColor_;
    }
}
