package ime.proto;

import util.IntHashing;

public final class ModelPath extends com.google.protobuf.x_2 {
    public static final int MODELPATH_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.b0_2 PARSER;
    private static final ModelPath DEFAULT_INSTANCE;
    private String modelPath_ = "";

    static {
        ModelPath modelPath = new ModelPath();
        DEFAULT_INSTANCE = modelPath;
        com.google.protobuf.x_2.r(ModelPath.class, modelPath);
    }

    public static void setModelPath(ModelPath modelPath, String str) {
        modelPath.getClass();
        str.getClass();
        modelPath.modelPath_ = str;
    }

    public static ModelPathBuilder newBuilder() {
        return (ModelPathBuilder) DEFAULT_INSTANCE.g();
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"modelPath_"});
            case 3:
                return new ModelPath();
            case 4:
                return new ModelPathBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ModelPath.class) {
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
