package ime.proto;

import util.IntHashing;

public final class ModelInfo extends com.google.protobuf.x_2 {
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.b0_2 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ModelInfo DEFAULT_INSTANCE;
    private com.google.protobuf.S_2 attributes_ = com.google.protobuf.S_2.b;
    private int version_;

    static {
        ModelInfo modelInfo = new ModelInfo();
        DEFAULT_INSTANCE = modelInfo;
        r(ModelInfo.class, modelInfo);
    }

    public static ModelInfo parseFrom(byte[] data) {
        return (ModelInfo) com.google.protobuf.x_2.q(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"version_", "attributes_", StringMapEntries.stringStringEntry});
            case 3:
                return new ModelInfo();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ModelInfo.class) {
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

    public final int getVersion() {
        return this.version_;
    }
}
