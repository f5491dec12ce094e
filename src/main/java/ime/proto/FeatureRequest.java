package ime.proto;

// The engine's autocorrect features (PredictionResponse.autocorrectFeatures): one packed list of
// float values (field 1), which the suggestion list keeps as its features (app.autocorrect.FeatureSet).
// Elsewhere the code only passes it on.
public final class FeatureRequest extends com.google.protobuf.GeneratedMessageLite {
    private com.google.protobuf.Internal.FloatList values_ = emptyFloatList();

    public final com.google.protobuf.Internal.FloatList getValues() {
        return values_;
    }
    private static final FeatureRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        DEFAULT_INSTANCE = new FeatureRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FeatureRequest.class, DEFAULT_INSTANCE);
    }

    public static FeatureRequest newInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeatureRequest getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0024", new Object[]{"values_"});
            case 3:
                return new FeatureRequest();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureRequest.class) {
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
