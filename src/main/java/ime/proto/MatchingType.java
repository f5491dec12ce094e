package ime.proto;


public final class MatchingType extends com.google.protobuf.GeneratedMessageLite {
    private static final MatchingType DEFAULT_INSTANCE;
    public static final int MATCHINGTYPE_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private int matchingType_;

    static {
        MatchingType instance = new MatchingType();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MatchingType.class, instance);
    }

    public final int getMatchingType() {
        return this.matchingType_;
    }

    public static MatchingType fromBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MatchingType) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"matchingType_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new MatchingType();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MatchingType.class) {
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
