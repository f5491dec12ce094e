package ime.proto;


public final class NgramContext extends com.google.protobuf.GeneratedMessageLite {
    public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    private static final NgramContext DEFAULT_INSTANCE = new NgramContext();
    private int bitField0_;
    private NgramTracker ngramTracker_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NgramContext.class, DEFAULT_INSTANCE);
    }

    public static void setNgramTracker(NgramContext ngramContext, NgramTracker ngramTracker) {
        ngramContext.getClass();
        ngramContext.ngramTracker_ = ngramTracker;
        ngramContext.bitField0_ |= 1;
    }

    public static NgramContextBuilder newBuilder() {
        return (NgramContextBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"bitField0_", "ngramTracker_"};
                    String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new NgramContext();
            case 4:
                return new NgramContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NgramContext.class) {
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
