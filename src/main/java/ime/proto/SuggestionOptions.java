package ime.proto;


public final class SuggestionOptions extends com.google.protobuf.GeneratedMessageLite {
    public static final int AUTOCORRECTTHRESHOLD_FIELD_NUMBER = 4;
    private static final SuggestionOptions DEFAULT_INSTANCE;
    public static final int DISPLACESUGGESTIONS_FIELD_NUMBER = 2;
    public static final int IGNORETOPSUGGESTIONS_FIELD_NUMBER = 1;
    public static final int LOWERCASESUGGESTIONS_FIELD_NUMBER = 6;
    private static volatile com.google.protobuf.Parser PARSER;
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SuggestionOptions.class, options);
    }

    public static SuggestionOptionsBuilder newBuilder() {
        return (SuggestionOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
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
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"ignoreTopSuggestions_", "displaceSuggestions_", "setAutocorrectThreshold_", "autocorrectThreshold_", "pruningLogFreq_", "lowercaseSuggestions_"};
                    String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0007\u0004\u0000\u0005\u0004\u0006\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new SuggestionOptions();
            case 4:
                return new SuggestionOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionOptions.class) {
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
