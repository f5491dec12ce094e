package ime.proto;


public final class WordContext extends com.google.protobuf.GeneratedMessageLite<WordContext, WordContextBuilder> {
    public static final int ISBEGINNINGOFSENTENCE_FIELD_NUMBER = 2;
    private static final WordContext DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int WORD_FIELD_NUMBER = 1;
    private boolean isBeginningOfSentence_;
    private String word_ = "";

    public static WordContextBuilder newBuilder() {
        return (WordContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIsBeginningOfSentence(WordContext wordContext, boolean isBeginningOfSentence) {
        wordContext.isBeginningOfSentence_ = isBeginningOfSentence;
    }

    public static void setWord(WordContext wordContext, String string) {
        wordContext.getClass();
        wordContext.word_ = string;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"word_", "isBeginningOfSentence_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new WordContext();
            case 4:
                return new WordContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WordContext.class) {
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
        WordContext wordContext = new WordContext();
        DEFAULT_INSTANCE = wordContext;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordContext.class, wordContext);
    }
}
