package ime.proto;


public final class SuggestionRequest extends com.google.protobuf.GeneratedMessageLite {
    public static final int ACTION_FIELD_NUMBER = 8;
    public static final int APPFIELDID_FIELD_NUMBER = 3;
    public static final int APPNAME_FIELD_NUMBER = 2;
    public static final int FEATURE_FIELD_NUMBER = 5;
    public static final int LANGUAGE_FIELD_NUMBER = 4;
    public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int SUGGESTEDTEXT_FIELD_NUMBER = 7;
    public static final int TYPEDTEXT_FIELD_NUMBER = 6;
    private static final SuggestionRequest DEFAULT_INSTANCE = new SuggestionRequest();
    private int appFieldId_;
    private int bitField0_;
    private NgramTracker ngramTracker_;
    private String appName_ = "";
    private String language_ = "";
    private String feature_ = "";
    private String typedText_ = "";
    private String suggestedText_ = "";
    private String action_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SuggestionRequest.class, DEFAULT_INSTANCE);
    }

    public static SuggestionRequestBuilder newBuilder() {
        return (SuggestionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAction(SuggestionRequest suggestionRequest, String action) {
        suggestionRequest.getClass();
        action.getClass();
        suggestionRequest.action_ = action;
    }

    public static void setAppFieldId(SuggestionRequest suggestionRequest, int appFieldId) {
        suggestionRequest.appFieldId_ = appFieldId;
    }

    public static void setAppName(SuggestionRequest suggestionRequest, String appName) {
        suggestionRequest.getClass();
        appName.getClass();
        suggestionRequest.appName_ = appName;
    }

    public static void setFeature(SuggestionRequest suggestionRequest, String feature) {
        suggestionRequest.getClass();
        suggestionRequest.feature_ = feature;
    }

    public static void setLanguage(SuggestionRequest suggestionRequest, String language) {
        suggestionRequest.getClass();
        language.getClass();
        suggestionRequest.language_ = language;
    }

    public static void setNgramTracker(SuggestionRequest suggestionRequest, NgramTracker ngramTracker) {
        suggestionRequest.getClass();
        suggestionRequest.ngramTracker_ = ngramTracker;
        suggestionRequest.bitField0_ |= 1;
    }

    public static void setSuggestedText(SuggestionRequest suggestionRequest, String suggestedText) {
        suggestionRequest.getClass();
        suggestedText.getClass();
        suggestionRequest.suggestedText_ = suggestedText;
    }

    public static void setTypedText(SuggestionRequest suggestionRequest, String typedText) {
        suggestionRequest.getClass();
        typedText.getClass();
        suggestionRequest.typedText_ = typedText;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"bitField0_", "ngramTracker_", "appName_", "appFieldId_", "language_", "feature_", "typedText_", "suggestedText_", "action_"};
                    String info = "\u0000\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new SuggestionRequest();
            case 4:
                return new SuggestionRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionRequest.class) {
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
