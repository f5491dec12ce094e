package ime.proto;


public final class Result extends com.google.protobuf.GeneratedMessageLite {
    public static final int EXCEPTION_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private static final Result DEFAULT_INSTANCE = new Result();
    private int bitField0_;
    private TextMessage exception_;
    private boolean success_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Result.class, DEFAULT_INSTANCE);
    }

    public static ResultBuilder newBuilder() {
        return (ResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void markSuccess(Result result) {
        result.success_ = true;
    }

    public static Result parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Result) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final TextMessage getException() {
        TextMessage textMessage = this.exception_;
        return textMessage == null ? TextMessage.getDefaultInstance() : textMessage;
    }

    public final boolean getSuccess() {
        return this.success_;
    }

    public final boolean hasException() {
        return (this.bitField0_ & 1) != 0;
    }

    /** The dictionary code's names for the success flag and the failure message (field 2). */
    public final boolean isSuccess() {
        return getSuccess();
    }

    public final boolean hasError() {
        return hasException();
    }

    public final TextMessage getError() {
        return getException();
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
                    Object[] objects = new Object[]{"bitField0_", "success_", "exception_"};
                    String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new Result();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Result.class) {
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
