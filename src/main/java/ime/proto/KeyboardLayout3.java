package ime.proto;


public final class KeyboardLayout3 extends com.google.protobuf.GeneratedMessageLite {
    public static final int HEIGHT_FIELD_NUMBER = 3;
    public static final int LAYOUTID_FIELD_NUMBER = 1;
    public static final int MARGINY_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private static final KeyboardLayout3 DEFAULT_INSTANCE = new KeyboardLayout3();
    private int height_;
    private String layoutId_ = "";
    private int marginY_;
    private int width_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyboardLayout3.class, DEFAULT_INSTANCE);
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
                    Object[] objects = new Object[]{"layoutId_", "width_", "height_", "marginY_"};
                    String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new KeyboardLayout3();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyboardLayout3.class) {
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
