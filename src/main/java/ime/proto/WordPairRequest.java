package ime.proto;

/**
 * Has the wire form of the native engine's TDictionaryShortcutRequest { dictionary 1, shortcut 2, word 3 }: a personal
 * shortcut and the word it stands for.
 */
public final class WordPairRequest extends com.google.protobuf.GeneratedMessageLite<WordPairRequest, WordPairRequestBuilder> {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final WordPairRequest DEFAULT_INSTANCE;
    private Dictionary dictionary_;
    private String shortcut_ = "";
    private String word_ = "";

    static {
        WordPairRequest message = new WordPairRequest();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordPairRequest.class, message);
    }

    public static WordPairRequestBuilder newBuilder() {
        return (WordPairRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDictionary(WordPairRequest message, Dictionary value) {
        message.dictionary_ = value;
    }

    public static void setShortcut(WordPairRequest message, String value) {
        value.getClass();
        message.shortcut_ = value;
    }

    public static void setWord(WordPairRequest message, String value) {
        value.getClass();
        message.word_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0208", new Object[]{"dictionary_", "shortcut_", "word_"});
            case 3:
                return new WordPairRequest();
            case 4:
                return new WordPairRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WordPairRequest.class) {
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
