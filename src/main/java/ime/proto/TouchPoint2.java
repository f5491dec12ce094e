package ime.proto;


public final class TouchPoint2 extends com.google.protobuf.GeneratedMessageLite {
    public static final int CODE_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int TAPMODELCORRECTED_FIELD_NUMBER = 4;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private static final TouchPoint2 DEFAULT_INSTANCE = new TouchPoint2();
    private long code_;
    private boolean tapModelCorrected_;
    private int x_;
    private int y_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TouchPoint2.class, DEFAULT_INSTANCE);
    }

    public static void setCode(TouchPoint2 touchPoint2, long code) {
        touchPoint2.code_ = code;
    }

    public static void setX(TouchPoint2 touchPoint2, int x) {
        touchPoint2.x_ = x;
    }

    public static void setY(TouchPoint2 touchPoint2, int y) {
        touchPoint2.y_ = y;
    }

    public static TouchPointBuilder2 newBuilder() {
        return (TouchPointBuilder2) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"x_", "y_", "code_", "tapModelCorrected_"};
                    String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0002\u0004\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new TouchPoint2();
            case 4:
                return new TouchPointBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TouchPoint2.class) {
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
