package ru.yandex.androidkeyboard.nativecode;

import d.c.b.c0;
import d.c.b.c1;
import d.c.b.i_2;
import d.c.b.j_2;
import d.c.b.m0;
import d.c.b.n0;
import d.c.b.q;
import d.c.b.x1;
import d.c.b.z;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

public final class Protos {

  public static final class TDictionaryOpenParams extends z<
    TDictionaryOpenParams, TDictionaryOpenParams.Builder> implements
    TDictionaryOpenParamsOrBuilder {

    private static final class MergeCoefficientForPackageSpecificLMDefaultEntryHolder {
      static final m0<String, Float> defaultEntry =
          m0
          .d(x1.b_2.STRING, "",
            x1.b_2.FLOAT, 0F);
    }

    public static final int SOURCEDIR_FIELD_NUMBER = 1;
    private String sourceDir_;
    private long dictOffset_;
    private long dictSize_;
    public static final int ISUPDATABLE_FIELD_NUMBER = 4;
    private boolean isUpdatable_;
    public static final int PERSONALDICTFILENAME_FIELD_NUMBER = 5;
    private String personalDictFilename_;
    private int autocorrectType_;
    public static final int ENABLEPERSONALIZATION_FIELD_NUMBER = 7;
    private boolean enablePersonalization_;
    public static final int LANGUAGE_FIELD_NUMBER = 9;
    private String language_;
    public static final int TAPMODELEFFECT_FIELD_NUMBER = 10;
    private float tapModelEffect_;
    public static final int PERSONALIZATIONEFFECT_FIELD_NUMBER = 11;
    private float personalizationEffect_;
    public static final int PERSONALDICTQUARANTINEFILENAME_FIELD_NUMBER = 12;
    private String personalDictQuarantineFilename_;
    private TDegradationMode degradationMode_;
    public static final int MAXRELATIVESCOREGAP_FIELD_NUMBER = 14;
    private float maxRelativeScoreGap_;
    public static final int MINPREDICTIONLENGTH_FIELD_NUMBER = 15;
    private int minPredictionLength_;
    public static final int MAXDISTANCE_FIELD_NUMBER = 16;
    private float maxDistance_;
    private boolean enableGeometricFeatures_;
    private boolean disableMainBlacklist_;
    private String configVersion_;
    public static final int TAPMODELBUNDLE_FIELD_NUMBER = 20;
    private String tapModelBundle_;
    private String additionalBlacklistPath_;
    public static final int MINCONTEXTSIZEFORSUGGESTRANKER_FIELD_NUMBER = 22;
    private int minContextSizeForSuggestRanker_;
    public static final int MERGECOEFFICIENTFORPACKAGESPECIFICLM_FIELD_NUMBER = 23;
    private n0<
        String, Float> mergeCoefficientForPackageSpecificLM_ =
        n0.d();
    private boolean disableMainAutocorrectBlocker_;
    private String additionalAutocorrectBlockerPath_;
    public static final int PERSONALBLACKLISTFILENAME_FIELD_NUMBER = 26;
    private String personalBlacklistFilename_;
    public static final int PERSONALAUTOCORRECTBLOCKERFILENAME_FIELD_NUMBER = 27;
    private String personalAutocorrectBlockerFilename_;
    public static final int ENABLEREMOTEPREDICTOR_FIELD_NUMBER = 28;
    private boolean enableRemotePredictor_;
    private boolean enableAdditionalForms_;
    public static final int PERSONALEMAILSDICTFILENAME_FIELD_NUMBER = 30;
    private String personalEmailsDictFilename_;
    public static final int MAXRELATIVESWIPESCOREGAP_FIELD_NUMBER = 31;
    private float maxRelativeSwipeScoreGap_;
    private static final TDictionaryOpenParams DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TDictionaryOpenParams();
      z.registerDefaultInstance(TDictionaryOpenParams.class, DEFAULT_INSTANCE);
    }

    private TDictionaryOpenParams() {
      sourceDir_ = "";
      personalDictFilename_ = "";
      language_ = "";
      personalDictQuarantineFilename_ = "";
      configVersion_ = "";
      tapModelBundle_ = "";
      additionalBlacklistPath_ = "";
      additionalAutocorrectBlockerPath_ = "";
      personalBlacklistFilename_ = "";
      personalAutocorrectBlockerFilename_ = "";
      personalEmailsDictFilename_ = "";
    }

    private void setAdditionalAutocorrectBlockerPath(String value) {
      value.getClass();
      additionalAutocorrectBlockerPath_ = value;
    }

    private void clearAdditionalAutocorrectBlockerPath() {

      additionalAutocorrectBlockerPath_ = getDefaultInstance().getAdditionalAutocorrectBlockerPath();
    }

    private void setAdditionalAutocorrectBlockerPathBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      additionalAutocorrectBlockerPath_ = value.Q();
    }

    private void setAdditionalBlacklistPath(String value) {
      value.getClass();
      additionalBlacklistPath_ = value;
    }

    private void clearAdditionalBlacklistPath() {

      additionalBlacklistPath_ = getDefaultInstance().getAdditionalBlacklistPath();
    }

    private void setAdditionalBlacklistPathBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      additionalBlacklistPath_ = value.Q();
    }

    private void setAutocorrectType(int value) {
      autocorrectType_ = value;
    }

    private void clearAutocorrectType() {

      autocorrectType_ = 0;
    }

    private void setConfigVersion(String value) {
      value.getClass();
      configVersion_ = value;
    }

    private void clearConfigVersion() {

      configVersion_ = getDefaultInstance().getConfigVersion();
    }

    private void setConfigVersionBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      configVersion_ = value.Q();
    }

    private void setDegradationMode(TDegradationMode value) {
      value.getClass();
      degradationMode_ = value;
    }

    private void clearDegradationMode() {
      degradationMode_ = null;
    }

    private void setDictOffset(long value) {
      dictOffset_ = value;
    }

    private void clearDictOffset() {

      dictOffset_ = 0L;
    }

    private void setDictSize(long value) {
      dictSize_ = value;
    }

    private void clearDictSize() {

      dictSize_ = 0L;
    }

    private void setDisableMainAutocorrectBlocker(boolean value) {
      disableMainAutocorrectBlocker_ = value;
    }

    private void clearDisableMainAutocorrectBlocker() {

      disableMainAutocorrectBlocker_ = false;
    }

    private void setDisableMainBlacklist(boolean value) {
      disableMainBlacklist_ = value;
    }

    private void clearDisableMainBlacklist() {

      disableMainBlacklist_ = false;
    }

    private void setEnableAdditionalForms(boolean value) {
      enableAdditionalForms_ = value;
    }

    private void clearEnableAdditionalForms() {

      enableAdditionalForms_ = false;
    }

    private void setEnableGeometricFeatures(boolean value) {
      enableGeometricFeatures_ = value;
    }

    private void clearEnableGeometricFeatures() {

      enableGeometricFeatures_ = false;
    }

    private void setEnablePersonalization(boolean value) {
      enablePersonalization_ = value;
    }

    private void clearEnablePersonalization() {

      enablePersonalization_ = false;
    }

    private void setEnableRemotePredictor(boolean value) {
      enableRemotePredictor_ = value;
    }

    private void clearEnableRemotePredictor() {

      enableRemotePredictor_ = false;
    }

    private void setIsUpdatable(boolean value) {
      isUpdatable_ = value;
    }

    private void clearIsUpdatable() {

      isUpdatable_ = false;
    }

    private void setLanguage(String value) {
      value.getClass();
      language_ = value;
    }

    private void clearLanguage() {

      language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      language_ = value.Q();
    }

    private void setMaxDistance(float value) {
      maxDistance_ = value;
    }

    private void clearMaxDistance() {

      maxDistance_ = 0F;
    }

    private void setMaxRelativeScoreGap(float value) {
      maxRelativeScoreGap_ = value;
    }

    private void clearMaxRelativeScoreGap() {

      maxRelativeScoreGap_ = 0F;
    }

    private void setMaxRelativeSwipeScoreGap(float value) {
      maxRelativeSwipeScoreGap_ = value;
    }

    private void clearMaxRelativeSwipeScoreGap() {

      maxRelativeSwipeScoreGap_ = 0F;
    }

    private void setMinContextSizeForSuggestRanker(int value) {
      minContextSizeForSuggestRanker_ = value;
    }

    private void clearMinContextSizeForSuggestRanker() {

      minContextSizeForSuggestRanker_ = 0;
    }

    private void setMinPredictionLength(int value) {
      minPredictionLength_ = value;
    }

    private void clearMinPredictionLength() {

      minPredictionLength_ = 0;
    }

    private void setPersonalAutocorrectBlockerFilename(String value) {
      value.getClass();
      personalAutocorrectBlockerFilename_ = value;
    }

    private void clearPersonalAutocorrectBlockerFilename() {

      personalAutocorrectBlockerFilename_ = getDefaultInstance().getPersonalAutocorrectBlockerFilename();
    }

    private void setPersonalAutocorrectBlockerFilenameBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      personalAutocorrectBlockerFilename_ = value.Q();
    }

    private void setPersonalBlacklistFilename(String value) {
      value.getClass();
      personalBlacklistFilename_ = value;
    }

    private void clearPersonalBlacklistFilename() {

      personalBlacklistFilename_ = getDefaultInstance().getPersonalBlacklistFilename();
    }

    private void setPersonalBlacklistFilenameBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      personalBlacklistFilename_ = value.Q();
    }

    private void setPersonalDictFilename(String value) {
      value.getClass();
      personalDictFilename_ = value;
    }

    private void clearPersonalDictFilename() {

      personalDictFilename_ = getDefaultInstance().getPersonalDictFilename();
    }

    private void setPersonalDictFilenameBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      personalDictFilename_ = value.Q();
    }

    private void setPersonalDictQuarantineFilename(String value) {
      value.getClass();
      personalDictQuarantineFilename_ = value;
    }

    private void clearPersonalDictQuarantineFilename() {

      personalDictQuarantineFilename_ = getDefaultInstance().getPersonalDictQuarantineFilename();
    }

    private void setPersonalDictQuarantineFilenameBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      personalDictQuarantineFilename_ = value.Q();
    }

    private void setPersonalEmailsDictFilename(String value) {
      value.getClass();
      personalEmailsDictFilename_ = value;
    }

    private void clearPersonalEmailsDictFilename() {

      personalEmailsDictFilename_ = getDefaultInstance().getPersonalEmailsDictFilename();
    }

    private void setPersonalEmailsDictFilenameBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      personalEmailsDictFilename_ = value.Q();
    }

    private void setPersonalizationEffect(float value) {
      personalizationEffect_ = value;
    }

    private void clearPersonalizationEffect() {

      personalizationEffect_ = 0F;
    }

    private void setSourceDir(String value) {
      value.getClass();
      sourceDir_ = value;
    }

    private void clearSourceDir() {

      sourceDir_ = getDefaultInstance().getSourceDir();
    }

    private void setSourceDirBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      sourceDir_ = value.Q();
    }

    private void setTapModelBundle(String value) {
      value.getClass();
      tapModelBundle_ = value;
    }

    private void clearTapModelBundle() {

      tapModelBundle_ = getDefaultInstance().getTapModelBundle();
    }

    private void setTapModelBundleBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);

      tapModelBundle_ = value.Q();
    }

    private void setTapModelEffect(float value) {
      tapModelEffect_ = value;
    }

    private void clearTapModelEffect() {

      tapModelEffect_ = 0F;
    }

    private void mergeDegradationMode(TDegradationMode value) {
      value.getClass();
    if (degradationMode_ != null &&
        degradationMode_ != TDegradationMode.getDefaultInstance()) {
      degradationMode_ =
        TDegradationMode.newBuilder(degradationMode_).mergeFrom(value).buildPartial();
    } else {
      degradationMode_ = value;
    }
    }

    private n0<String, Float> internalGetMergeCoefficientForPackageSpecificLM() {
      return mergeCoefficientForPackageSpecificLM_;
    }

    private n0<String, Float> internalGetMutableMergeCoefficientForPackageSpecificLM() {
      if (!mergeCoefficientForPackageSpecificLM_.h()) {
        mergeCoefficientForPackageSpecificLM_ = mergeCoefficientForPackageSpecificLM_.k();
      }
      return mergeCoefficientForPackageSpecificLM_;
    }

    private Map<String, Float> getMutableMergeCoefficientForPackageSpecificLMMap() {
      return internalGetMutableMergeCoefficientForPackageSpecificLM();
    }

    public static TDictionaryOpenParams parseFrom(
        i_2 data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TDictionaryOpenParams parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TDictionaryOpenParams parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TDictionaryOpenParams parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TDictionaryOpenParams parseFrom(java.io.InputStream input)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TDictionaryOpenParams parseFrom(
        java.io.InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TDictionaryOpenParams parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TDictionaryOpenParams parseDelimitedFrom(
        java.io.InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TDictionaryOpenParams parseFrom(
        j_2 input)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TDictionaryOpenParams parseFrom(
        j_2 input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TDictionaryOpenParams parseFrom(ByteBuffer data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TDictionaryOpenParams parseFrom(
        ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TDictionaryOpenParams prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public boolean containsMergeCoefficientForPackageSpecificLM(
        String key) {
      key.getClass();
      return internalGetMergeCoefficientForPackageSpecificLM().containsKey(key);
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TDictionaryOpenParams();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "sourceDir_",
              "dictOffset_",
              "dictSize_",
              "isUpdatable_",
              "personalDictFilename_",
              "autocorrectType_",
              "enablePersonalization_",
              "language_",
              "tapModelEffect_",
              "personalizationEffect_",
              "personalDictQuarantineFilename_",
              "degradationMode_",
              "maxRelativeScoreGap_",
              "minPredictionLength_",
              "maxDistance_",
              "enableGeometricFeatures_",
              "disableMainBlacklist_",
              "configVersion_",
              "tapModelBundle_",
              "additionalBlacklistPath_",
              "minContextSizeForSuggestRanker_",
              "mergeCoefficientForPackageSpecificLM_",
              MergeCoefficientForPackageSpecificLMDefaultEntryHolder.defaultEntry,
              "disableMainAutocorrectBlocker_",
              "additionalAutocorrectBlockerPath_",
              "personalBlacklistFilename_",
              "personalAutocorrectBlockerFilename_",
              "enableRemotePredictor_",
              "enableAdditionalForms_",
              "personalEmailsDictFilename_",
              "maxRelativeSwipeScoreGap_",
            };
            String info =
                "\u0000\u001e\u0000\u0000\u0001\u001f\u001e\u0001\u0000\u0000\u0001\u0208\u0002\u0002" +
                "\u0003\u0002\u0004\u0007\u0005\u0208\u0006\u0004\u0007\u0007\t\u0208\n\u0001\u000b\u0001" +
                "\f\u0208\r\t\u000e\u0001\u000f\u000b\u0010\u0001\u0011\u0007\u0012\u0007\u0013\u0208" +
                "\u0014\u0208\u0015\u0208\u0016\u000b\u00172\u0018\u0007\u0019\u0208\u001a\u0208\u001b" +
                "\u0208\u001c\u0007\u001d\u0007\u001e\u0208\u001f\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TDictionaryOpenParams> parser = PARSER;
          if (parser == null) {
            synchronized (TDictionaryOpenParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new z.b_2<TDictionaryOpenParams>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static TDictionaryOpenParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TDictionaryOpenParams> PARSER;

    public static c1<TDictionaryOpenParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getAdditionalAutocorrectBlockerPath() {
      return additionalAutocorrectBlockerPath_;
    }
    @Override
    public i_2
        getAdditionalAutocorrectBlockerPathBytes() {
      return i_2.x(additionalAutocorrectBlockerPath_);
    }

    @Override
    public String getAdditionalBlacklistPath() {
      return additionalBlacklistPath_;
    }
    @Override
    public i_2
        getAdditionalBlacklistPathBytes() {
      return i_2.x(additionalBlacklistPath_);
    }

    @Override
    public int getAutocorrectType() {
      return autocorrectType_;
    }
    @Override
    public String getConfigVersion() {
      return configVersion_;
    }
    @Override
    public i_2
        getConfigVersionBytes() {
      return i_2.x(configVersion_);
    }

    @Override
    public TDegradationMode getDegradationMode() {
      return degradationMode_ == null ? TDegradationMode.getDefaultInstance() : degradationMode_;
    }

    @Override
    public long getDictOffset() {
      return dictOffset_;
    }
    @Override
    public long getDictSize() {
      return dictSize_;
    }
    @Override
    public boolean getDisableMainAutocorrectBlocker() {
      return disableMainAutocorrectBlocker_;
    }

    @Override
    public boolean getDisableMainBlacklist() {
      return disableMainBlacklist_;
    }

    @Override
    public boolean getEnableAdditionalForms() {
      return enableAdditionalForms_;
    }

    @Override
    public boolean getEnableGeometricFeatures() {
      return enableGeometricFeatures_;
    }

    @Override
    public boolean getEnablePersonalization() {
      return enablePersonalization_;
    }
    @Override
    public boolean getEnableRemotePredictor() {
      return enableRemotePredictor_;
    }

    @Override
    public boolean getIsUpdatable() {
      return isUpdatable_;
    }
    @Override
    public String getLanguage() {
      return language_;
    }
    @Override
    public i_2
        getLanguageBytes() {
      return i_2.x(language_);
    }

    @Override
    public float getMaxDistance() {
      return maxDistance_;
    }

    @Override
    public float getMaxRelativeScoreGap() {
      return maxRelativeScoreGap_;
    }

    @Override
    public float getMaxRelativeSwipeScoreGap() {
      return maxRelativeSwipeScoreGap_;
    }

    /**
     * Use {@link #getMergeCoefficientForPackageSpecificLMMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Float> getMergeCoefficientForPackageSpecificLM() {
      return getMergeCoefficientForPackageSpecificLMMap();
    }
  }
}
