package ime.proto;

/**
 * Has the wire form of the native engine's TPersonalDictionaryStatsParams { dictionary 1, topEntryCount 2 }: the personal
 * dictionary whose stats Native.BinaryDictionary.getPersonalDictionaryStats returns.
 */
public final class StatsRequest extends com.google.protobuf.GeneratedMessageLite<StatsRequest, StatsRequestBuilder> {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final StatsRequest DEFAULT_INSTANCE;
    private Dictionary dictionary_;
    private int topEntryCount_;

    static {
        StatsRequest message = new StatsRequest();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StatsRequest.class, message);
    }

    public static StatsRequestBuilder newBuilder() {
        return (StatsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDictionary(StatsRequest message, Dictionary value) {
        message.dictionary_ = value;
    }

    public static void setFlags(StatsRequest message, int value) {
        message.topEntryCount_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0004", new Object[]{"dictionary_", "topEntryCount_"});
            case 3:
                return new StatsRequest();
            case 4:
                return new StatsRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatsRequest.class) {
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
