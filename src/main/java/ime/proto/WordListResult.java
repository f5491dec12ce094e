package ime.proto;

/**
 * A list of words the engine answers (Native.DictionaryFacilitator.filterWords).
 */
public final class WordListResult extends com.google.protobuf.GeneratedMessageLite {
    private com.google.protobuf.Internal.ProtobufList dictionary_ = emptyProtobufList();
    private static final WordListResult DEFAULT_INSTANCE = new WordListResult();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordListResult.class, DEFAULT_INSTANCE);
    }

    public static WordListResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (WordListResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final java.util.List<String> getDictionary() {
        return dictionary_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"dictionary_"});
            case 3:
                return new WordListResult();
            case 4:
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) { };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WordListResult.class) {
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
