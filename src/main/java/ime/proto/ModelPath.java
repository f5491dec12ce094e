package ime.proto;


public final class ModelPath extends com.google.protobuf.GeneratedMessageLite {
    public static final int MODELPATH_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final ModelPath DEFAULT_INSTANCE;
    private String modelPath_ = "";

    static {
        ModelPath modelPath = new ModelPath();
        DEFAULT_INSTANCE = modelPath;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ModelPath.class, modelPath);
    }

    public static void setModelPath(ModelPath modelPath, String str) {
        modelPath.getClass();
        str.getClass();
        modelPath.modelPath_ = str;
    }

    public static ModelPathBuilder newBuilder() {
        return (ModelPathBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"modelPath_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new ModelPath();
            case 4:
                return new ModelPathBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModelPath.class) {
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
