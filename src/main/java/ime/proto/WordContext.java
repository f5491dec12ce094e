package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class WordContext extends x_2 {
    public static final int ISBEGINNINGOFSENTENCE_FIELD_NUMBER = 2;
    private static final WordContext DEFAULT_INSTANCE;
    private static volatile b0_2 PARSER;
    public static final int WORD_FIELD_NUMBER = 1;
    private boolean isBeginningOfSentence_;
    private String word_ = "";

    public static WordContextBuilder newBuilder() {
        return (WordContextBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setIsBeginningOfSentence(WordContext wordContext, boolean isBeginningOfSentence) {
        wordContext.isBeginningOfSentence_ = isBeginningOfSentence;
    }

    public static void setWord(WordContext wordContext, String string) {
        wordContext.getClass();
        wordContext.word_ = string;
    }

    @Override
    public final Object h(int method) {
        switch (IntHashing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"word_", "isBeginningOfSentence_"});
            case 3:
                return new WordContext();
            case 4:
                return new WordContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (WordContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2();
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
        x_2.r(WordContext.class, wordContext);
    }
}
