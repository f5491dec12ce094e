package ime.proto;


public final class ExpectedText extends com.google.protobuf.GeneratedMessageLite {
    private static final ExpectedText DEFAULT_INSTANCE;
    public static final int EXPECTEDTEXT_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private String expectedText_ = "";

    public static ExpectedTextBuilder newBuilder() {
        return (ExpectedTextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setExpectedText(ExpectedText generic2, String exected_text) {
        generic2.getClass();
        exected_text.getClass();
        generic2.expectedText_ = exected_text;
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
                    Object[] objects = new Object[]{"expectedText_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new ExpectedText();
            case 4:
                return new ExpectedTextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExpectedText.class) {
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

    static {
        ExpectedText generic2 = new ExpectedText();
        DEFAULT_INSTANCE = generic2;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ExpectedText.class, generic2);
    }
}
