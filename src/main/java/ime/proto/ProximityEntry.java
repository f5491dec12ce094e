package ime.proto;

import util.IntHashing;

public final class ProximityEntry extends com.google.protobuf.x_2 {
    private static volatile com.google.protobuf.b0_2 PARSER;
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
        r(ProximityEntry.class, proximityEntry);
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
        return (ProximityEntryBuilder) DEFAULT_INSTANCE.g();
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProximityEntry();
            case 4:
                return new ProximityEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ProximityEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.w_2();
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
