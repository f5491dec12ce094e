package ime.proto;


public final class DictionaryWord extends com.google.protobuf.GeneratedMessageLite {
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static final DictionaryWord DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int WORD_FIELD_NUMBER = 2;
    private int bitField0_;
    private Dictionary dictionary_;
    private String word_ = "";

    public static FeatureBuilder newBuilder() {
        return (FeatureBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDictionary(DictionaryWord feature, Dictionary dictionary) {
        feature.getClass();
        feature.dictionary_ = dictionary;
        feature.bitField0_ |= 1;
    }

    public static void setWord(DictionaryWord feature, String word) {
        feature.getClass();
        word.getClass();
        feature.word_ = word;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", new Object[]{"bitField0_", "dictionary_", "word_"});
            case 3:
                return new DictionaryWord();
            case 4:
                return new FeatureBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DictionaryWord.class) {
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

    static {
        DictionaryWord feature = new DictionaryWord();
        DEFAULT_INSTANCE = feature;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DictionaryWord.class, feature);
    }
}
