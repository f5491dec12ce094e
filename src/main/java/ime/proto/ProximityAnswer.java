package ime.proto;

/**
 * The engine's answer to a proximity request (Native.ProximityInfo.computeProximity): the index of
 * the key the input resolves to (-1: none) and the index the plain geometry gives (payload).
 */
public final class ProximityAnswer extends com.google.protobuf.GeneratedMessageLite {
    private int index_;
    private int payload_;
    private static final ProximityAnswer DEFAULT_INSTANCE = new ProximityAnswer();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProximityAnswer.class, DEFAULT_INSTANCE);
    }

    public static ProximityAnswer parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProximityAnswer) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final int getIndex() {
        return index_;
    }

    public final int getPayload() {
        return payload_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"index_", "payload_"});
            case 3:
                return new ProximityAnswer();
            case 4:
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) { };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProximityAnswer.class) {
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
