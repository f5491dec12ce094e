package ime.proto;


public final class RecognizerInfo extends com.google.protobuf.GeneratedMessageLite {
    private static final RecognizerInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int RECOGNIZER_FIELD_NUMBER = 1;
    private long recognizer_;

    static {
        RecognizerInfo defaultInstance = new RecognizerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RecognizerInfo.class, defaultInstance);
    }

    public static RecognizerInfo parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return (RecognizerInfo) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"recognizer_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new RecognizerInfo();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (RecognizerInfo.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
