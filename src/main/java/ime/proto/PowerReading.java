package ime.proto;

import util.IntHashing;

public final class PowerReading extends com.google.protobuf.x_2 {
    private static final PowerReading DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.b0_2 PARSER;
    public static final int POWER_FIELD_NUMBER = 1;
    private float power_;

    static {
        PowerReading defaultInstance = new PowerReading();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.x_2.r(PowerReading.class, defaultInstance);
    }

    public static PowerReading parseFrom(byte[] bytes) {
        return (PowerReading) com.google.protobuf.x_2.q(DEFAULT_INSTANCE, bytes);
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
                objects = new Object[]{"power_"};
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PowerReading();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (PowerReading.class) {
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

    public final float getPower() {
        return this.power_;
    }
}
