package ime.proto;

/**
 * The engine's answer to dictated text (Native.DictionaryFacilitator.changeEntry, asked by the speech session through
 * MainDictionary.openSession): the text to type (1), the match against the field's voice command (2: 0 none, 1 run it,
 * 2 heard in a partial result), the command's editor action (3), its words as said (4), and when it was matched (5).
 * keyboard.suggest.SuggestionInfo takes them as its text, type, score, source and timestamp.
 */
public final class WordEntryInfo extends com.google.protobuf.GeneratedMessageLite {
    private String text_ = "";
    private int score_;
    private int source_;
    private String type_ = "";
    private long timestamp_;
    private static final WordEntryInfo DEFAULT_INSTANCE = new WordEntryInfo();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordEntryInfo.class, DEFAULT_INSTANCE);
    }

    public static WordEntryInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (WordEntryInfo) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getText() {
        return text_;
    }

    public final int getScore() {
        return score_;
    }

    public final int getSource() {
        return source_;
    }

    public final String getType() {
        return type_;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0002", new Object[]{"text_", "score_", "source_", "type_", "timestamp_"});
            case 3:
                return new WordEntryInfo();
            case 4:
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) { };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WordEntryInfo.class) {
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
