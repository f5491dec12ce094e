package ime.proto;

/**
 * Has the wire form of the native engine's TDictionaryHeaderResult { version 1 } (its attributes are not read here).
 */
public final class HeaderResult extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final HeaderResult DEFAULT_INSTANCE;
    private int version_;

    static {
        HeaderResult message = new HeaderResult();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(HeaderResult.class, message);
    }

    public static HeaderResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (HeaderResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /** The dictionary format version; 500 is the updatable format NativeDictionary.flush writes back. */
    public final int getCode() {
        return this.version_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[]{"version_"});
            case 3:
                return new HeaderResult();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderResult.class) {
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
