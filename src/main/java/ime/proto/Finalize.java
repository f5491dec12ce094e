package ime.proto;

// The finalize of an input-model update (EditorEvent field 2; nativecode TInputModelUpdate.TFinalize is the same update
// in the older message): the code here sends none through EditorEvent, so no field of it is read or set and its schema
// lists none (its bytes are kept whole as unknown fields).
public final class Finalize extends com.google.protobuf.GeneratedMessageLite {
    private static final Finalize DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        DEFAULT_INSTANCE = new Finalize();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Finalize.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new Finalize();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (Finalize.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
