package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class SuggestionRequest extends x_2 {
    public static final int ACTION_FIELD_NUMBER = 8;
    public static final int APPFIELDID_FIELD_NUMBER = 3;
    public static final int APPNAME_FIELD_NUMBER = 2;
    public static final int FEATURE_FIELD_NUMBER = 5;
    public static final int LANGUAGE_FIELD_NUMBER = 4;
    public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER = null;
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
        x_2.r(SuggestionRequest.class, DEFAULT_INSTANCE);
    }

    public static SuggestionRequestBuilder newBuilder() {
        return (SuggestionRequestBuilder) DEFAULT_INSTANCE.g();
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

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "ngramTracker_", "appName_", "appFieldId_", "language_", "feature_", "typedText_", "suggestedText_", "action_"});
            case 3:
                return new SuggestionRequest();
            case 4:
                return new SuggestionRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionRequest.class) {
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
