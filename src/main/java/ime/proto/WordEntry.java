package ime.proto;

import java.util.ArrayList;

public final class WordEntry extends com.google.protobuf.GeneratedMessageLite {
    public static final int COUNTDELTA_FIELD_NUMBER = 4;
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static final WordEntry DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PREVWORDSINFO_FIELD_NUMBER = 2;
    public static final int WORD_FIELD_NUMBER = 3;
    private int bitField0_;
    private Dictionary dictionary_;
    private com.google.protobuf.Internal.ProtobufList prevWordsInfo_ = emptyProtobufList();
    private int countDelta_;
    private String word_ = "";

    static {
        WordEntry wordEntry = new WordEntry();
        DEFAULT_INSTANCE = wordEntry;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordEntry.class, wordEntry);
    }

    public static void addAllPrevWordsInfo(WordEntry wordEntry, ArrayList arrayList) {
        com.google.protobuf.Internal.ProtobufList list = wordEntry.prevWordsInfo_;
        if (!((com.google.protobuf.Internal.ProtobufList) list).isModifiable()) {
            wordEntry.prevWordsInfo_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
        com.google.protobuf.AbstractMessageLite.addAll(arrayList, wordEntry.prevWordsInfo_);
    }

    public static WordEntryBuilder newBuilder() {
        return (WordEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCountDelta(WordEntry wordEntry, int value) {
        wordEntry.countDelta_ = value;
    }

    public static void setDictionary(WordEntry wordEntry, Dictionary dictionary) {
        wordEntry.getClass();
        wordEntry.dictionary_ = dictionary;
        wordEntry.bitField0_ |= 1;
    }

    public static void setWord(WordEntry wordEntry, String str) {
        wordEntry.getClass();
        str.getClass();
        wordEntry.word_ = str;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"bitField0_", "dictionary_", "prevWordsInfo_", WordContext.class, "word_", "countDelta_"};
                    String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b\u0003\u0208\u0004\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new WordEntry();
            case 4:
                return new WordEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WordEntry.class) {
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
