package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class SuggestionOptions extends x_2 {
    public static final int AUTOCORRECTTHRESHOLD_FIELD_NUMBER = 4;
    private static final SuggestionOptions DEFAULT_INSTANCE;
    public static final int DISPLACESUGGESTIONS_FIELD_NUMBER = 2;
    public static final int IGNORETOPSUGGESTIONS_FIELD_NUMBER = 1;
    public static final int LOWERCASESUGGESTIONS_FIELD_NUMBER = 6;
    private static volatile b0_2 PARSER;
    public static final int PRUNINGLOGFREQ_FIELD_NUMBER = 5;
    public static final int SETAUTOCORRECTTHRESHOLD_FIELD_NUMBER = 3;
    private double autocorrectThreshold_;
    private boolean displaceSuggestions_;
    private int ignoreTopSuggestions_;
    private boolean lowercaseSuggestions_;
    private int pruningLogFreq_;
    private boolean setAutocorrectThreshold_;

    static {
        SuggestionOptions options = new SuggestionOptions();
        DEFAULT_INSTANCE = options;
        x_2.r(SuggestionOptions.class, options);
    }

    public static SuggestionOptionsBuilder newBuilder() {
        return (SuggestionOptionsBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setAutocorrectThreshold(SuggestionOptions options, double autocorrectThreshold) {
        options.autocorrectThreshold_ = autocorrectThreshold;
    }

    public static void setDisplaceSuggestions(SuggestionOptions options, boolean displaceSuggestions) {
        options.displaceSuggestions_ = displaceSuggestions;
    }

    public static void setIgnoreTopSuggestions(SuggestionOptions options, int ignoreTopSuggestions) {
        options.ignoreTopSuggestions_ = ignoreTopSuggestions;
    }

    public static void setLowercaseSuggestions(SuggestionOptions options, boolean lowercaseSuggestions) {
        options.lowercaseSuggestions_ = lowercaseSuggestions;
    }

    public static void setPruningLogFreq(SuggestionOptions options, int pruningLogFreq) {
        options.pruningLogFreq_ = pruningLogFreq;
    }

    public static void setAutocorrectThresholdSet(SuggestionOptions options, boolean setAutocorrectThreshold) {
        options.setAutocorrectThreshold_ = setAutocorrectThreshold;
    }

    @Override
    public final Object h(int method) {
        switch (IntHashing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"ignoreTopSuggestions_", "displaceSuggestions_", "setAutocorrectThreshold_", "autocorrectThreshold_", "pruningLogFreq_", "lowercaseSuggestions_"});
            case 3:
                return new SuggestionOptions();
            case 4:
                return new SuggestionOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionOptions.class) {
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
}
