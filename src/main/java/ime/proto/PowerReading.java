package ime.proto;


public final class PowerReading extends com.google.protobuf.GeneratedMessageLite {
    private static final PowerReading DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int POWER_FIELD_NUMBER = 1;
    private float power_;

    static {
        PowerReading defaultInstance = new PowerReading();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PowerReading.class, defaultInstance);
    }

    public static PowerReading parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PowerReading) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"power_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new PowerReading();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (PowerReading.class) {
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

    public final float getPower() {
        return this.power_;
    }
}
