package ime.proto;

/**
 * Has the wire form of the native engine's TPersonalDictionaryPruningParams { dictionary 1, pruningIntervalInSeconds 2,
 * decrementFrequencyBy 3 }.
 */
public final class PruneRequest extends com.google.protobuf.GeneratedMessageLite<PruneRequest, PruneRequestBuilder> {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final PruneRequest DEFAULT_INSTANCE;
    private Dictionary dictionary_;
    private long pruningIntervalInSeconds_;
    private float decrementFrequencyBy_;

    static {
        PruneRequest message = new PruneRequest();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PruneRequest.class, message);
    }

    public static PruneRequestBuilder newBuilder() {
        return (PruneRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDictionary(PruneRequest message, Dictionary value) {
        message.dictionary_ = value;
    }

    public static void setMaxAge(PruneRequest message, long value) {
        message.pruningIntervalInSeconds_ = value;
    }

    public static void setFraction(PruneRequest message, float value) {
        message.decrementFrequencyBy_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0002\u0003\u0001", new Object[]{"dictionary_", "pruningIntervalInSeconds_", "decrementFrequencyBy_"});
            case 3:
                return new PruneRequest();
            case 4:
                return new PruneRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PruneRequest.class) {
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
