package ime.proto;

/** The n-gram tracker's state taken from the engine (its bytes, empty when nothing was tracked since the last take). */
public final class NgramTrackerState extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER = null;
    private static final NgramTrackerState DEFAULT_INSTANCE = new NgramTrackerState();
    private com.google.protobuf.ByteString state_ = com.google.protobuf.ByteString.EMPTY;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NgramTrackerState.class, DEFAULT_INSTANCE);
    }

    public static NgramTrackerState parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (NgramTrackerState) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /** The state's bytes (the name NativeNgramTracker reads them by). */
    public com.google.protobuf.ByteString u() {
        return state_;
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
                    Object[] objects = new Object[]{"state_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new NgramTrackerState();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NgramTrackerState.class) {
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
