package ime.proto;

// The keyboard's proximity description in an input-model update (EditorEvent field 15): the code here sends none, so no
// field of it is read or set and its schema lists none (its bytes are kept whole as unknown fields).
public final class ProximityInfo extends com.google.protobuf.GeneratedMessageLite {
    private static final ProximityInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        DEFAULT_INSTANCE = new ProximityInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProximityInfo.class, DEFAULT_INSTANCE);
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
                return new ProximityInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (ProximityInfo.class) {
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
