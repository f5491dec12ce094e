package ime.proto;

/** The engine's n-gram distribution tracker: its handle (what the engine answers on create and takes back). */
public final class NgramDistributionTracker extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER = null;
    private static final NgramDistributionTracker DEFAULT_INSTANCE = new NgramDistributionTracker();
    private long handle_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NgramDistributionTracker.class, DEFAULT_INSTANCE);
    }

    public static NgramDistributionTracker parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (NgramDistributionTracker) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"handle_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new NgramDistributionTracker();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NgramDistributionTracker.class) {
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
