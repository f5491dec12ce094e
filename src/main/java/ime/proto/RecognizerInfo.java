package ime.proto;

import util.IntHashing;

public final class RecognizerInfo extends com.google.protobuf.x_2 {
    private static final RecognizerInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.b0_2 PARSER;
    public static final int RECOGNIZER_FIELD_NUMBER = 1;
    private long recognizer_;

    static {
        RecognizerInfo defaultInstance = new RecognizerInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.x_2.r(RecognizerInfo.class, defaultInstance);
    }

    public static RecognizerInfo parseFrom(byte[] bytes) {
        return (RecognizerInfo) com.google.protobuf.x_2.q(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinal(methodToInvoke)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"recognizer_"});
            case 3:
                return new RecognizerInfo();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 p = PARSER;
                if (p == null) {
                    synchronized (RecognizerInfo.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new com.google.protobuf.w_2(0);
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
