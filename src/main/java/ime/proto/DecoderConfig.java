package ime.proto;


public final class DecoderConfig extends com.google.protobuf.GeneratedMessageLite {
    public static final int ADDITIONALAUTOCORRECTBLOCKERPATH_FIELD_NUMBER = 25;
    public static final int ADDITIONALBLACKLISTPATH_FIELD_NUMBER = 21;
    public static final int AUTOCORRECTTYPE_FIELD_NUMBER = 6;
    public static final int CONFIGVERSION_FIELD_NUMBER = 19;
    public static final int DEGRADATIONMODE_FIELD_NUMBER = 13;
    public static final int DICTOFFSET_FIELD_NUMBER = 2;
    public static final int DICTSIZE_FIELD_NUMBER = 3;
    public static final int DISABLEMAINAUTOCORRECTBLOCKER_FIELD_NUMBER = 24;
    public static final int DISABLEMAINBLACKLIST_FIELD_NUMBER = 18;
    public static final int EMOJIMODELFILENAME_FIELD_NUMBER = 32;
    public static final int ENABLEADDITIONALFORMS_FIELD_NUMBER = 29;
    public static final int ENABLEGEOMETRICFEATURES_FIELD_NUMBER = 17;
    private static final DecoderConfig DEFAULT_INSTANCE;
    public static final int ENABLEPERSONALIZATION_FIELD_NUMBER = 7;
    public static final int ENABLEREMOTEPREDICTOR_FIELD_NUMBER = 28;
    public static final int ISUPDATABLE_FIELD_NUMBER = 4;
    public static final int LANGUAGE_FIELD_NUMBER = 9;
    public static final int MAXDISTANCE_FIELD_NUMBER = 16;
    public static final int MAXRELATIVESCOREGAP_FIELD_NUMBER = 14;
    public static final int MAXRELATIVESWIPESCOREGAP_FIELD_NUMBER = 31;
    public static final int MERGECOEFFICIENTFORPACKAGESPECIFICLM_FIELD_NUMBER = 23;
    public static final int MINCONTEXTSIZEFORSUGGESTRANKER_FIELD_NUMBER = 22;
    public static final int MINPREDICTIONLENGTH_FIELD_NUMBER = 15;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PERSONALAUTOCORRECTBLOCKERFILENAME_FIELD_NUMBER = 27;
    public static final int PERSONALBLACKLISTFILENAME_FIELD_NUMBER = 26;
    public static final int PERSONALDICTFILENAME_FIELD_NUMBER = 5;
    public static final int PERSONALDICTQUARANTINEFILENAME_FIELD_NUMBER = 12;
    public static final int PERSONALEMAILSDICTFILENAME_FIELD_NUMBER = 30;
    public static final int PERSONALIZATIONEFFECT_FIELD_NUMBER = 11;
    public static final int SOURCEDIR_FIELD_NUMBER = 1;
    public static final int TAPMODELBUNDLE_FIELD_NUMBER = 20;
    public static final int TAPMODELEFFECT_FIELD_NUMBER = 10;
    public static final int TAPMODELPREDICTFLAGS_FIELD_NUMBER = 34;
    private int autocorrectType_;
    private int bitField0_;
    private SuggestionOptions degradationMode_;
    private long dictOffset_;
    private long dictSize_;
    private boolean disableMainAutocorrectBlocker_;
    private boolean disableMainBlacklist_;
    private boolean enableAdditionalForms_;
    private boolean enableGeometricFeatures_;
    private boolean enablePersonalization_;
    private boolean enableRemotePredictor_;
    private boolean isUpdatable_;
    private float maxDistance_;
    private float maxRelativeScoreGap_;
    private float maxRelativeSwipeScoreGap_;
    private int minContextSizeForSuggestRanker_;
    private int minPredictionLength_;
    private float personalizationEffect_;
    private float tapModelEffect_;
    private int tapModelPredictFlags_;
    private com.google.protobuf.MapFieldLite mergeCoefficientForPackageSpecificLM_ = com.google.protobuf.MapFieldLite.emptyMapField();
    private String sourceDir_ = "";
    private String personalDictFilename_ = "";
    private String language_ = "";
    private String personalDictQuarantineFilename_ = "";
    private String configVersion_ = "";
    private String tapModelBundle_ = "";
    private String additionalBlacklistPath_ = "";
    private String additionalAutocorrectBlockerPath_ = "";
    private String personalBlacklistFilename_ = "";
    private String personalAutocorrectBlockerFilename_ = "";
    private String personalEmailsDictFilename_ = "";
    private String emojiModelFilename_ = "";

    static {
        DecoderConfig decoderConfig = new DecoderConfig();
        DEFAULT_INSTANCE = decoderConfig;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DecoderConfig.class, decoderConfig);
    }

    public static void setEnableGeometricFeatures(DecoderConfig decoderConfig) {
        decoderConfig.enableGeometricFeatures_ = true;
    }

    public static void setMinPredictionLength(DecoderConfig decoderConfig) {
        decoderConfig.minPredictionLength_ = 2;
    }

    public static PendingMessageBuilder newBuilder() {
        return (PendingMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAdditionalAutocorrectBlockerPath(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.additionalAutocorrectBlockerPath_ = str;
    }

    public static void setAdditionalBlacklistPath(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.additionalBlacklistPath_ = str;
    }

    public static void setConfigVersion(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        decoderConfig.configVersion_ = str;
    }

    public static void setDegradationMode(DecoderConfig decoderConfig, SuggestionOptions suggestionOptions) {
        decoderConfig.getClass();
        decoderConfig.degradationMode_ = suggestionOptions;
        decoderConfig.bitField0_ |= 1;
    }

    public static void setDictOffset(DecoderConfig decoderConfig, long value) {
        decoderConfig.dictOffset_ = value;
    }

    public static void setDictSize(DecoderConfig decoderConfig, long value) {
        decoderConfig.dictSize_ = value;
    }

    public static void setDisableMainAutocorrectBlocker(DecoderConfig decoderConfig, boolean value) {
        decoderConfig.disableMainAutocorrectBlocker_ = value;
    }

    public static void setDisableMainBlacklist(DecoderConfig decoderConfig, boolean value) {
        decoderConfig.disableMainBlacklist_ = value;
    }

    public static void setEmojiModelFilename(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.emojiModelFilename_ = str;
    }

    public static void setEnableAdditionalForms(DecoderConfig decoderConfig, boolean value) {
        decoderConfig.enableAdditionalForms_ = value;
    }

    public static void setEnablePersonalization(DecoderConfig decoderConfig, boolean value) {
        decoderConfig.enablePersonalization_ = value;
    }

    public static void setEnableRemotePredictor(DecoderConfig decoderConfig, boolean value) {
        decoderConfig.enableRemotePredictor_ = value;
    }

    public static void setIsUpdatable(DecoderConfig decoderConfig, boolean value) {
        decoderConfig.isUpdatable_ = value;
    }

    public static void setLanguage(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.language_ = str;
    }

    public static void setMaxDistance(DecoderConfig decoderConfig, float value) {
        decoderConfig.maxDistance_ = value;
    }

    public static void setMaxRelativeScoreGap(DecoderConfig decoderConfig, float value) {
        decoderConfig.maxRelativeScoreGap_ = value;
    }

    public static void setMaxRelativeSwipeScoreGap(DecoderConfig decoderConfig, float value) {
        decoderConfig.maxRelativeSwipeScoreGap_ = value;
    }

    public static void setPersonalAutocorrectBlockerFilename(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.personalAutocorrectBlockerFilename_ = str;
    }

    public static void setPersonalBlacklistFilename(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.personalBlacklistFilename_ = str;
    }

    public static void setPersonalDictFilename(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.personalDictFilename_ = str;
    }

    public static void setPersonalDictQuarantineFilename(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.personalDictQuarantineFilename_ = str;
    }

    public static void setPersonalEmailsDictFilename(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.personalEmailsDictFilename_ = str;
    }

    public static void setPersonalizationEffect(DecoderConfig decoderConfig, float value) {
        decoderConfig.personalizationEffect_ = value;
    }

    public static void setSourceDir(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.sourceDir_ = str;
    }

    public static void setTapModelBundle(DecoderConfig decoderConfig, String str) {
        decoderConfig.getClass();
        str.getClass();
        decoderConfig.tapModelBundle_ = str;
    }

    public static void setTapModelEffect(DecoderConfig decoderConfig, float value) {
        decoderConfig.tapModelEffect_ = value;
    }

    public static void setTapModelPredictFlags(DecoderConfig decoderConfig, int value) {
        decoderConfig.tapModelPredictFlags_ = value;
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
                    Object[] objects = new Object[]{"bitField0_", "sourceDir_", "dictOffset_", "dictSize_", "isUpdatable_", "personalDictFilename_", "autocorrectType_", "enablePersonalization_", "language_", "tapModelEffect_", "personalizationEffect_", "personalDictQuarantineFilename_", "degradationMode_", "maxRelativeScoreGap_", "minPredictionLength_", "maxDistance_", "enableGeometricFeatures_", "disableMainBlacklist_", "configVersion_", "tapModelBundle_", "additionalBlacklistPath_", "minContextSizeForSuggestRanker_", "mergeCoefficientForPackageSpecificLM_", StringFloatMapEntries.stringFloatEntry, "disableMainAutocorrectBlocker_", "additionalAutocorrectBlockerPath_", "personalBlacklistFilename_", "personalAutocorrectBlockerFilename_", "enableRemotePredictor_", "enableAdditionalForms_", "personalEmailsDictFilename_", "maxRelativeSwipeScoreGap_", "emojiModelFilename_", "tapModelPredictFlags_"};
                    String info = "\u0000\u0020\u0000\u0001\u0001\"\u0020\u0001\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0007\u0005\u0208\u0006\u0004\u0007\u0007\u0009\u0208\n\u0001\u000b\u0001\u000c\u0208\r\u1009\u0000\u000e\u0001\u000f\u0004\u0010\u0001\u0011\u0007\u0012\u0007\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0004\u0017\u0032\u0018\u0007\u0019\u0208\u001a\u0208\u001b\u0208\u001c\u0007\u001d\u0007\u001e\u0208\u001f\u0001\u0020\u0208\"\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new DecoderConfig();
            case 4:
                return new PendingMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DecoderConfig.class) {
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
