package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class TextCorrectionRequest extends x_2 {
    public static final int CAPITALIZATIONMODE_FIELD_NUMBER = 2;
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER = null;
    public static final int PARTIAL_FIELD_NUMBER = 4;
    public static final int TEXT_FIELD_NUMBER = 3;
    private static final TextCorrectionRequest DEFAULT_INSTANCE = new TextCorrectionRequest();
    private int bitField0_;
    private Dictionary dictionary_;
    private String text_ = "";
    private int capitalizationMode_;
    private boolean partial_;

    static {
        x_2.r(TextCorrectionRequest.class, DEFAULT_INSTANCE);
    }

    public static void setDictionary(TextCorrectionRequest textCorrectionRequest, Dictionary dictionary) {
        textCorrectionRequest.getClass();
        textCorrectionRequest.dictionary_ = dictionary;
        textCorrectionRequest.bitField0_ |= 1;
    }

    public static void setText(TextCorrectionRequest textCorrectionRequest, String text) {
        textCorrectionRequest.getClass();
        textCorrectionRequest.text_ = text;
    }

    public static void setCapitalizationMode(TextCorrectionRequest textCorrectionRequest, int capitalizationMode) {
        textCorrectionRequest.capitalizationMode_ = capitalizationMode;
    }

    public static EntryBuilder newBuilder() {
        return (EntryBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setPartial(TextCorrectionRequest textCorrectionRequest, boolean partial) {
        textCorrectionRequest.partial_ = partial;
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "dictionary_", "capitalizationMode_", "text_", "partial_"});
            case 3:
                return new TextCorrectionRequest();
            case 4:
                return new EntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TextCorrectionRequest.class) {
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
}
