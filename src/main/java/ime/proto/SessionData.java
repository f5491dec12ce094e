package ime.proto;


public final class SessionData extends com.google.protobuf.GeneratedMessageLite {
    private static final SessionData DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int SESSION_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString data_;
    private long session_;

    static {
        SessionData defaultInstance = new SessionData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SessionData.class, defaultInstance);
    }

    public SessionData() {
        this.data_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static void setData(SessionData sessionData, com.google.protobuf.ByteString data) {
        sessionData.getClass();
        sessionData.data_ = data;
    }

    public static void setSession(SessionData sessionData, long session) {
        sessionData.session_ = session;
    }

    public static SessionDataBuilder newBuilder() {
        return (SessionDataBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"session_", "data_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new SessionData();
            case 4:
                return new SessionDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (SessionData.class) {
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
