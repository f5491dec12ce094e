package ime.proto;

import util.IntHashing;

public final class Dictionary extends com.google.protobuf.x_2 {
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.b0_2 PARSER;
    private static final Dictionary DEFAULT_INSTANCE;
    private long dictionary_;

    static {
        Dictionary dictionary = new Dictionary();
        DEFAULT_INSTANCE = dictionary;
        com.google.protobuf.x_2.r(Dictionary.class, dictionary);
    }

    public static void setDictionary(Dictionary dictionary, long value) {
        dictionary.dictionary_ = value;
    }

    public static DictionaryBuilder newBuilder() {
        return (DictionaryBuilder) DEFAULT_INSTANCE.g();
    }

    public static Dictionary parseFrom(byte[] data) {
        return (Dictionary) com.google.protobuf.x_2.q(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"dictionary_"});
            case 3:
                return new Dictionary();
            case 4:
                return new DictionaryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Dictionary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.w_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getDictionary() {
        return this.dictionary_;
    }
}
