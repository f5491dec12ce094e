package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class DictionaryWord extends x_2 {
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static final DictionaryWord DEFAULT_INSTANCE;
    private static volatile b0_2 PARSER;
    public static final int WORD_FIELD_NUMBER = 2;
    private int bitField0_;
    private Dictionary dictionary_;
    private String word_ = "";

    public static FeatureBuilder newBuilder() {
        return (FeatureBuilder) DEFAULT_INSTANCE.g();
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
    public final Object h(int method) {
        switch (IntHashing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "dictionary_", "word_"});
            case 3:
                return new DictionaryWord();
            case 4:
                return new FeatureBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (DictionaryWord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(0);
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
        x_2.r(DictionaryWord.class, feature);
    }
}
