package ime.proto;

import util.IntHashing;

public final class SessionData extends com.google.protobuf.x_2 {
    private static final SessionData DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.b0_2 PARSER;
    public static final int SESSION_FIELD_NUMBER = 1;
    private com.google.protobuf.h_2 data_;
    private long session_;

    static {
        SessionData defaultInstance = new SessionData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.x_2.r(SessionData.class, defaultInstance);
    }

    public SessionData() {
        this.data_ = com.google.protobuf.h_2.b;
    }

    public static void setData(SessionData sessionData, com.google.protobuf.g_2 data) {
        sessionData.getClass();
        sessionData.data_ = data;
    }

    public static void setSession(SessionData sessionData, long session) {
        sessionData.session_ = session;
    }

    public static SessionDataBuilder newBuilder() {
        return (SessionDataBuilder) DEFAULT_INSTANCE.g();
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects;
                objects = new Object[]{"session_", "data_"};
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", objects);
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
                            PARSER = new com.google.protobuf.w_2(0);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
