/*
 * Defines a protobuf-lite message with no fields at all. Its single registered default instance
 * backs newBuilder and the runtime requests handled in dynamicMethod. The parser is made once, on
 * first use, and then shared.
 */
package app.keyboard.theme;


public final class EmptyStyle extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Volatile so that the lazily built parser reaches readers outside the lock.
     */
    private static volatile com.google.protobuf.Parser PARSER;
    private static final EmptyStyle DEFAULT_INSTANCE;

    static {
        EmptyStyle emptyStyle = new EmptyStyle();
        DEFAULT_INSTANCE = emptyStyle;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EmptyStyle.class, emptyStyle);
    }

    public static EmptyStyleBuilder newBuilder() {
        return (EmptyStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // With no fields there is nothing to require, so it always reports itself
                // initialized and ignores the memo in case 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema has no fields, so no field-name array is passed.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
            case 3:
                return new EmptyStyle();
            case 4:
                return new EmptyStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyStyle.class) {
                        // The second check under the class lock keeps one shared parser when
                        // threads race.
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
}
