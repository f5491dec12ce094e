package ime.proto;


public final class PoisonedStatus extends com.google.protobuf.GeneratedMessageLite {
    private static final PoisonedStatus DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int POISONED_FIELD_NUMBER = 1;
    private boolean poisoned_;

    static {
        PoisonedStatus status = new PoisonedStatus();
        DEFAULT_INSTANCE = status;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PoisonedStatus.class, status);
    }

    public final boolean isPoisoned() {
        return this.poisoned_;
    }

    public static PoisonedStatus fromBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PoisonedStatus) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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
                    Object[] objects = new Object[]{"poisoned_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new PoisonedStatus();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PoisonedStatus.class) {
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
