package ime.proto;

import util.IntHashing;

public final class KeyIndexInfo extends com.google.protobuf.x_2 {
    public static final int FALLBACKKEYINDEX_FIELD_NUMBER = 2;
    public static final int KEYINDEX_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.b0_2 PARSER;
    private static final KeyIndexInfo DEFAULT_INSTANCE;
    private int fallbackKeyIndex_;
    private int keyIndex_;

    static {
        KeyIndexInfo keyIndexInfo = new KeyIndexInfo();
        DEFAULT_INSTANCE = keyIndexInfo;
        com.google.protobuf.x_2.r(KeyIndexInfo.class, keyIndexInfo);
    }

    public static KeyIndexInfo parseFrom(byte[] data) {
        return (KeyIndexInfo) com.google.protobuf.x_2.q(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"keyIndex_", "fallbackKeyIndex_"});
            case 3:
                return new KeyIndexInfo();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyIndexInfo.class) {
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

    public final int getFallbackKeyIndex() {
        return this.fallbackKeyIndex_;
    }

    public final int getKeyIndex() {
        return this.keyIndex_;
    }
}
