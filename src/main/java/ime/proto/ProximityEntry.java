package ime.proto;


public final class ProximityEntry extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int PROXIMITYINFO_FIELD_NUMBER = 1;
    public static final int X_FIELD_NUMBER = 2;
    public static final int Y_FIELD_NUMBER = 3;
    private static final ProximityEntry DEFAULT_INSTANCE;
    private long proximityInfo_;
    private int x_;
    private int y_;

    static {
        ProximityEntry proximityEntry = new ProximityEntry();
        DEFAULT_INSTANCE = proximityEntry;
        registerDefaultInstance(ProximityEntry.class, proximityEntry);
    }

    public static void setProximityInfo(ProximityEntry proximityEntry, long value) {
        proximityEntry.proximityInfo_ = value;
    }

    public static void setX(ProximityEntry proximityEntry, int value) {
        proximityEntry.x_ = value;
    }

    public static void setY(ProximityEntry proximityEntry, int value) {
        proximityEntry.y_ = value;
    }

    public static ProximityEntryBuilder newBuilder() {
        return (ProximityEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"proximityInfo_", "x_", "y_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new ProximityEntry();
            case 4:
                return new ProximityEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProximityEntry.class) {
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
