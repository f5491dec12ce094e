package ime.proto;

/**
 * The engine's answer to a key-index request (Native.ProximityInfo.computeKeyIndex over a SessionInfo):
 * the key index state as an opaque message the code stores as bytes, and the key to fall back on.
 */
public final class KeyIndexResult extends com.google.protobuf.GeneratedMessageLite {
    private int bitField0_;
    private ObjectSpec keyIndex_;
    private int fallbackKeyIndex_;
    private static final KeyIndexResult DEFAULT_INSTANCE = new KeyIndexResult();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyIndexResult.class, DEFAULT_INSTANCE);
    }

    public static KeyIndexResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (KeyIndexResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final ObjectSpec getKeyIndex() {
        return keyIndex_ == null ? new ObjectSpec() : keyIndex_;
    }

    public final int getFallbackKeyIndex() {
        return fallbackKeyIndex_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004", new Object[]{"bitField0_", "keyIndex_", "fallbackKeyIndex_"});
            case 3:
                return new KeyIndexResult();
            case 4:
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) { };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyIndexResult.class) {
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
