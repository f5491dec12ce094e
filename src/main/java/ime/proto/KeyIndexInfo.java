package ime.proto;


public final class KeyIndexInfo extends com.google.protobuf.GeneratedMessageLite {
    public static final int FALLBACKKEYINDEX_FIELD_NUMBER = 2;
    public static final int KEYINDEX_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final KeyIndexInfo DEFAULT_INSTANCE;
    private int fallbackKeyIndex_;
    private int keyIndex_;

    static {
        KeyIndexInfo keyIndexInfo = new KeyIndexInfo();
        DEFAULT_INSTANCE = keyIndexInfo;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyIndexInfo.class, keyIndexInfo);
    }

    public static KeyIndexInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (KeyIndexInfo) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"keyIndex_", "fallbackKeyIndex_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new KeyIndexInfo();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyIndexInfo.class) {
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

    public final int getFallbackKeyIndex() {
        return this.fallbackKeyIndex_;
    }

    public final int getKeyIndex() {
        return this.keyIndex_;
    }
}
