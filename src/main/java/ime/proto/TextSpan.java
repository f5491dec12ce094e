package ime.proto;


public final class TextSpan extends com.google.protobuf.GeneratedMessageLite {
    private static final TextSpan DEFAULT_INSTANCE;
    public static final int END_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int START_FIELD_NUMBER = 1;
    private int end_;
    private int start_;

    static {
        TextSpan defaultInstance = new TextSpan();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextSpan.class, defaultInstance);
    }

    public static void setEnd(TextSpan textSpan, int end) {
        textSpan.end_ = end;
    }

    public static void setStart(TextSpan textSpan, int start) {
        textSpan.start_ = start;
    }

    public static TextSpanBuilder newBuilder() {
        return (TextSpanBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"start_", "end_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new TextSpan();
            case 4:
                return new TextSpanBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (TextSpan.class) {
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
}
