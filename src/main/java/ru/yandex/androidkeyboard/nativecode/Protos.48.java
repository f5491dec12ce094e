package ru.yandex.androidkeyboard.nativecode;

import d.c.b.b0;
import d.c.b.c0;
import d.c.b.c1;
import d.c.b.i_2;
import d.c.b.j_2;
import d.c.b.q;
import d.c.b.t0;
import d.c.b.u0;
import d.c.b.z;

import java.util.Map;

public final class Protos {

    /**
     * Protobuf interface {@code TDictionaryOpenParams}
     */
    public  interface TDictionaryOpenParamsOrBuilder extends
            u0 {

        @Override
        t0 getDefaultInstanceForType();

        String getLanguage();
        i_2
                getLanguageBytes();

        String getSourceDir();
        i_2
                getSourceDirBytes();

        String getPersonalDictFilename();
        i_2
                getPersonalDictFilenameBytes();

        String getPersonalDictQuarantineFilename();
        i_2
                getPersonalDictQuarantineFilenameBytes();

        String getPersonalEmailsDictFilename();
        i_2
                getPersonalEmailsDictFilenameBytes();

        String getPersonalBlacklistFilename();
        i_2
                getPersonalBlacklistFilenameBytes();

        String getPersonalAutocorrectBlockerFilename();
        i_2
                getPersonalAutocorrectBlockerFilenameBytes();

        String getAdditionalBlacklistPath();
        i_2
                getAdditionalBlacklistPathBytes();

        boolean getDisableMainBlacklist();

        String getAdditionalAutocorrectBlockerPath();
        i_2
                getAdditionalAutocorrectBlockerPathBytes();

        boolean getDisableMainAutocorrectBlocker();

        boolean getEnableGeometricFeatures();

        int getAutocorrectType();

        float getPersonalizationEffect();

        String getTapModelBundle();
        i_2
                getTapModelBundleBytes();

        float getTapModelEffect();

        boolean getEnablePersonalization();

        boolean getIsUpdatable();

        float getMaxDistance();

        float getMaxRelativeScoreGap();

        float getMaxRelativeSwipeScoreGap();

        boolean getEnableRemotePredictor();

        int getMinContextSizeForSuggestRanker();

        int getMinPredictionLength();

        int getMergeCoefficientForPackageSpecificLMCount();
        boolean containsMergeCoefficientForPackageSpecificLM(
                String key);
        /**
         * Use {@link #getMergeCoefficientForPackageSpecificLMMap()} instead.
         */
        @Deprecated
        Map<String, Float>
        getMergeCoefficientForPackageSpecificLM();
        Map<String, Float>
        getMergeCoefficientForPackageSpecificLMMap();
        float getMergeCoefficientForPackageSpecificLMOrDefault(
                String key,
                float defaultValue);
        float getMergeCoefficientForPackageSpecificLMOrThrow(
                String key);

        boolean hasDegradationMode();
        Protos.TDegradationMode getDegradationMode();

        String getConfigVersion();
        i_2
                getConfigVersionBytes();

        boolean getEnableAdditionalForms();

        long getDictOffset();

        long getDictSize();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code TDegradationMode}
     */
    public static final class TDegradationMode extends
            z<
                    TDegradationMode, TDegradationMode.Builder> implements
            TDegradationModeOrBuilder {
        private TDegradationMode() {
        }

        public static final int IGNORETOPSUGGESTIONS_FIELD_NUMBER = 1;
        private int ignoreTopSuggestions_;
        @Override
        public int getIgnoreTopSuggestions() {
            return ignoreTopSuggestions_;
        }
        private void setIgnoreTopSuggestions(int value) {

            ignoreTopSuggestions_ = value;
        }
        private void clearIgnoreTopSuggestions() {

            ignoreTopSuggestions_ = 0;
        }

        public static final int DISPLACESUGGESTIONS_FIELD_NUMBER = 2;
        private boolean displaceSuggestions_;
        @Override
        public boolean getDisplaceSuggestions() {
            return displaceSuggestions_;
        }
        private void setDisplaceSuggestions(boolean value) {

            displaceSuggestions_ = value;
        }
        private void clearDisplaceSuggestions() {

            displaceSuggestions_ = false;
        }

        public static final int SETAUTOCORRECTTHRESHOLD_FIELD_NUMBER = 3;
        private boolean setAutocorrectThreshold_;
        @Override
        public boolean getSetAutocorrectThreshold() {
            return setAutocorrectThreshold_;
        }
        private void setSetAutocorrectThreshold(boolean value) {

            setAutocorrectThreshold_ = value;
        }
        private void clearSetAutocorrectThreshold() {

            setAutocorrectThreshold_ = false;
        }

        public static final int AUTOCORRECTTHRESHOLD_FIELD_NUMBER = 4;
        private double autocorrectThreshold_;
        @Override
        public double getAutocorrectThreshold() {
            return autocorrectThreshold_;
        }
        private void setAutocorrectThreshold(double value) {

            autocorrectThreshold_ = value;
        }
        private void clearAutocorrectThreshold() {

            autocorrectThreshold_ = 0D;
        }

        public static final int PRUNINGLOGFREQ_FIELD_NUMBER = 5;
        private int pruningLogFreq_;
        @Override
        public int getPruningLogFreq() {
            return pruningLogFreq_;
        }
        private void setPruningLogFreq(int value) {

            pruningLogFreq_ = value;
        }
        private void clearPruningLogFreq() {

            pruningLogFreq_ = 0;
        }

        public static final int LOWERCASESUGGESTIONS_FIELD_NUMBER = 6;
        private boolean lowercaseSuggestions_;
        @Override
        public boolean getLowercaseSuggestions() {
            return lowercaseSuggestions_;
        }
        private void setLowercaseSuggestions(boolean value) {

            lowercaseSuggestions_ = value;
        }
        private void clearLowercaseSuggestions() {

            lowercaseSuggestions_ = false;
        }

        public static Protos.TDegradationMode parseFrom(
                java.nio.ByteBuffer data)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Protos.TDegradationMode parseFrom(
                java.nio.ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Protos.TDegradationMode parseFrom(
                i_2 data)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Protos.TDegradationMode parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Protos.TDegradationMode parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Protos.TDegradationMode parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Protos.TDegradationMode parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Protos.TDegradationMode parseFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Protos.TDegradationMode parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Protos.TDegradationMode parseDelimitedFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Protos.TDegradationMode parseFrom(
                j_2 input)
                throws java.io.IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Protos.TDegradationMode parseFrom(
                j_2 input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Protos.TDegradationMode prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code TDegradationMode}
         */
        public static final class Builder extends
                z.a<
                        Protos.TDegradationMode, Builder> implements
                TDegradationModeOrBuilder {
            // Construct using Protos.TDegradationMode.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getIgnoreTopSuggestions() {
                return instance.getIgnoreTopSuggestions();
            }
            public Builder setIgnoreTopSuggestions(int value) {
                copyOnWrite();
                instance.setIgnoreTopSuggestions(value);
                return this;
            }
            public Builder clearIgnoreTopSuggestions() {
                copyOnWrite();
                instance.clearIgnoreTopSuggestions();
                return this;
            }

            @Override
            public boolean getDisplaceSuggestions() {
                return instance.getDisplaceSuggestions();
            }
            public Builder setDisplaceSuggestions(boolean value) {
                copyOnWrite();
                instance.setDisplaceSuggestions(value);
                return this;
            }
            public Builder clearDisplaceSuggestions() {
                copyOnWrite();
                instance.clearDisplaceSuggestions();
                return this;
            }

            @Override
            public boolean getSetAutocorrectThreshold() {
                return instance.getSetAutocorrectThreshold();
            }
            public Builder setSetAutocorrectThreshold(boolean value) {
                copyOnWrite();
                instance.setSetAutocorrectThreshold(value);
                return this;
            }
            public Builder clearSetAutocorrectThreshold() {
                copyOnWrite();
                instance.clearSetAutocorrectThreshold();
                return this;
            }

            @Override
            public double getAutocorrectThreshold() {
                return instance.getAutocorrectThreshold();
            }
            public Builder setAutocorrectThreshold(double value) {
                copyOnWrite();
                instance.setAutocorrectThreshold(value);
                return this;
            }
            public Builder clearAutocorrectThreshold() {
                copyOnWrite();
                instance.clearAutocorrectThreshold();
                return this;
            }

            @Override
            public int getPruningLogFreq() {
                return instance.getPruningLogFreq();
            }
            public Builder setPruningLogFreq(int value) {
                copyOnWrite();
                instance.setPruningLogFreq(value);
                return this;
            }
            public Builder clearPruningLogFreq() {
                copyOnWrite();
                instance.clearPruningLogFreq();
                return this;
            }

            @Override
            public boolean getLowercaseSuggestions() {
                return instance.getLowercaseSuggestions();
            }
            public Builder setLowercaseSuggestions(boolean value) {
                copyOnWrite();
                instance.setLowercaseSuggestions(value);
                return this;
            }
            public Builder clearLowercaseSuggestions() {
                copyOnWrite();
                instance.clearLowercaseSuggestions();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(
                f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TDegradationMode();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {
                            "ignoreTopSuggestions_",
                            "displaceSuggestions_",
                            "setAutocorrectThreshold_",
                            "autocorrectThreshold_",
                            "pruningLogFreq_",
                            "lowercaseSuggestions_",
                    };
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0007\u0004\u0000\u0005\u000b\u0006\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TDegradationMode> parser = PARSER;
                    if (parser == null) {
                        synchronized (TDegradationMode.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new b_2<TDegradationMode>(DEFAULT_INSTANCE);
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


        private static final Protos.TDegradationMode DEFAULT_INSTANCE;
        static {
            TDegradationMode defaultInstance = new TDegradationMode();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(
                    TDegradationMode.class, defaultInstance);
        }

        public static Protos.TDegradationMode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<TDegradationMode> PARSER;

        public static c1<TDegradationMode> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TDegradationModeOrBuilder extends
            u0 {

        @Override
        t0 getDefaultInstanceForType();

        int getIgnoreTopSuggestions();

        boolean getDisplaceSuggestions();

        boolean getSetAutocorrectThreshold();

        double getAutocorrectThreshold();

        int getPruningLogFreq();

        boolean getLowercaseSuggestions();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf enum {@code ENormalizationType}
     */
    public enum ENormalizationType
            implements b0.c_2 {
        /**
         * <pre>
         * Hangul
         * </pre>
         *
         * <code>DT_HANGUL_COMPAT_TO_JAMO = 0;</code>
         */
        DT_HANGUL_COMPAT_TO_JAMO(0),
        /**
         * <code>DT_HANGUL_COMPAT_TO_SYLLABLE = 1;</code>
         */
        DT_HANGUL_COMPAT_TO_SYLLABLE(1),
        /**
         * <code>DT_HANGUL_JAMO_TO_COMPAT = 2;</code>
         */
        DT_HANGUL_JAMO_TO_COMPAT(2),
        /**
         * <pre>
         * Japanese
         * </pre>
         *
         * <code>DT_ROMAJI_TO_HIRAGANA = 3;</code>
         */
        DT_ROMAJI_TO_HIRAGANA(3),
        /**
         * <code>DT_HIRAGANA_TO_KATAKANA = 4;</code>
         */
        DT_HIRAGANA_TO_KATAKANA(4),
        /**
         * <code>DT_KANA_TO_ROMAJI = 5;</code>
         */
        DT_KANA_TO_ROMAJI(5),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * Hangul
         * </pre>
         *
         * <code>DT_HANGUL_COMPAT_TO_JAMO = 0;</code>
         */
        public static final int DT_HANGUL_COMPAT_TO_JAMO_VALUE = 0;
        /**
         * <code>DT_HANGUL_COMPAT_TO_SYLLABLE = 1;</code>
         */
        public static final int DT_HANGUL_COMPAT_TO_SYLLABLE_VALUE = 1;
        /**
         * <code>DT_HANGUL_JAMO_TO_COMPAT = 2;</code>
         */
        public static final int DT_HANGUL_JAMO_TO_COMPAT_VALUE = 2;
        /**
         * <pre>
         * Japanese
         * </pre>
         *
         * <code>DT_ROMAJI_TO_HIRAGANA = 3;</code>
         */
        public static final int DT_ROMAJI_TO_HIRAGANA_VALUE = 3;
        /**
         * <code>DT_HIRAGANA_TO_KATAKANA = 4;</code>
         */
        public static final int DT_HIRAGANA_TO_KATAKANA_VALUE = 4;
        /**
         * <code>DT_KANA_TO_ROMAJI = 5;</code>
         */
        public static final int DT_KANA_TO_ROMAJI_VALUE = 5;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ENormalizationType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ENormalizationType forNumber(int value) {
            switch (value) {
                case 0: return DT_HANGUL_COMPAT_TO_JAMO;
                case 1: return DT_HANGUL_COMPAT_TO_SYLLABLE;
                case 2: return DT_HANGUL_JAMO_TO_COMPAT;
                case 3: return DT_ROMAJI_TO_HIRAGANA;
                case 4: return DT_HIRAGANA_TO_KATAKANA;
                case 5: return DT_KANA_TO_ROMAJI;
                default: return null;
            }
        }

        public static b0.d_2<ENormalizationType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final b0.d_2<
                ENormalizationType> internalValueMap =
                new b0.d_2<ENormalizationType>() {
                    @Override
                    public ENormalizationType findValueByNumber(int number) {
                        return ENormalizationType.forNumber(number);
                    }
                };

        public static b0.e_2 internalGetVerifier() {
            return ENormalizationTypeVerifier.INSTANCE;
        }

        private static final class ENormalizationTypeVerifier implements
                b0.e_2 {
            static final b0.e_2           INSTANCE = new ENormalizationTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return ENormalizationType.forNumber(number) != null;
            }
        };

        private final int value;

        private ENormalizationType(int value) {
            this.value = value;
        }

    }

    /**
     * Protobuf enum {@code EFieldActionId}
     */
    public enum EFieldActionId
            implements b0.c_2 {
        /**
         * <code>FAI_Unspecified = 0;</code>
         */
        FAI_Unspecified(0),
        /**
         * <code>FAI_None = 1;</code>
         */
        FAI_None(1),
        /**
         * <code>FAI_Go = 2;</code>
         */
        FAI_Go(2),
        /**
         * <code>FAI_Search = 3;</code>
         */
        FAI_Search(3),
        /**
         * <code>FAI_Send = 4;</code>
         */
        FAI_Send(4),
        /**
         * <code>FAI_Next = 5;</code>
         */
        FAI_Next(5),
        /**
         * <code>FAI_Done = 6;</code>
         */
        FAI_Done(6),
        /**
         * <code>FAI_Previous = 7;</code>
         */
        FAI_Previous(7),
        /**
         * <code>FAI_Custom = 256;</code>
         */
        FAI_Custom(256),
        /**
         * <code>FAI_Clear = 257;</code>
         */
        FAI_Clear(257),
        /**
         * <code>FAI_Stop = 258;</code>
         */
        FAI_Stop(258),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>FAI_Unspecified = 0;</code>
         */
        public static final int FAI_Unspecified_VALUE = 0;
        /**
         * <code>FAI_None = 1;</code>
         */
        public static final int FAI_None_VALUE = 1;
        /**
         * <code>FAI_Go = 2;</code>
         */
        public static final int FAI_Go_VALUE = 2;
        /**
         * <code>FAI_Search = 3;</code>
         */
        public static final int FAI_Search_VALUE = 3;
        /**
         * <code>FAI_Send = 4;</code>
         */
        public static final int FAI_Send_VALUE = 4;
        /**
         * <code>FAI_Next = 5;</code>
         */
        public static final int FAI_Next_VALUE = 5;
        /**
         * <code>FAI_Done = 6;</code>
         */
        public static final int FAI_Done_VALUE = 6;
        /**
         * <code>FAI_Previous = 7;</code>
         */
        public static final int FAI_Previous_VALUE = 7;
        /**
         * <code>FAI_Custom = 256;</code>
         */
        public static final int FAI_Custom_VALUE = 256;
        /**
         * <code>FAI_Clear = 257;</code>
         */
        public static final int FAI_Clear_VALUE = 257;
        /**
         * <code>FAI_Stop = 258;</code>
         */
        public static final int FAI_Stop_VALUE = 258;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static EFieldActionId valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static EFieldActionId forNumber(int value) {
            switch (value) {
                case 0: return FAI_Unspecified;
                case 1: return FAI_None;
                case 2: return FAI_Go;
                case 3: return FAI_Search;
                case 4: return FAI_Send;
                case 5: return FAI_Next;
                case 6: return FAI_Done;
                case 7: return FAI_Previous;
                case 256: return FAI_Custom;
                case 257: return FAI_Clear;
                case 258: return FAI_Stop;
                default: return null;
            }
        }

        public static b0.d_2<EFieldActionId>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final b0.d_2<
                EFieldActionId> internalValueMap =
                new b0.d_2<EFieldActionId>() {
                    @Override
                    public EFieldActionId findValueByNumber(int number) {
                        return EFieldActionId.forNumber(number);
                    }
                };

        public static b0.e_2 internalGetVerifier() {
            return EFieldActionIdVerifier.INSTANCE;
        }

        private static final class EFieldActionIdVerifier implements
                b0.e_2 {
            static final b0.e_2           INSTANCE = new EFieldActionIdVerifier();

            @Override
            public boolean isInRange(int number) {
                return EFieldActionId.forNumber(number) != null;
            }
        };

        private final int value;

        private EFieldActionId(int value) {
            this.value = value;
        }

    }

    /**
     * Protobuf enum {@code EFieldType}
     */
    public enum EFieldType
            implements b0.c_2 {
        /**
         * <code>FT_PHONE = 0;</code>
         */
        FT_PHONE(0),
        /**
         * <code>FT_MAIL = 1;</code>
         */
        FT_MAIL(1),
        /**
         * <code>FT_OTHER = 2;</code>
         */
        FT_OTHER(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>FT_PHONE = 0;</code>
         */
        public static final int FT_PHONE_VALUE = 0;
        /**
         * <code>FT_MAIL = 1;</code>
         */
        public static final int FT_MAIL_VALUE = 1;
        /**
         * <code>FT_OTHER = 2;</code>
         */
        public static final int FT_OTHER_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static EFieldType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static EFieldType forNumber(int value) {
            switch (value) {
                case 0: return FT_PHONE;
                case 1: return FT_MAIL;
                case 2: return FT_OTHER;
                default: return null;
            }
        }

        public static b0.d_2<EFieldType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final b0.d_2<
                EFieldType> internalValueMap =
                new b0.d_2<EFieldType>() {
                    @Override
                    public EFieldType findValueByNumber(int number) {
                        return EFieldType.forNumber(number);
                    }
                };

        public static b0.e_2 internalGetVerifier() {
            return EFieldTypeVerifier.INSTANCE;
        }

        private static final class EFieldTypeVerifier implements
                b0.e_2 {
            static final b0.e_2           INSTANCE = new EFieldTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return EFieldType.forNumber(number) != null;
            }
        };

        private final int value;

        private EFieldType(int value) {
            this.value = value;
        }

    }

    /**
     * Protobuf enum {@code EAbbreviationMatchingType}
     */
    public enum EAbbreviationMatchingType
            implements b0.c_2 {
        /**
         * <code>AMT_NONE = 0;</code>
         */
        AMT_NONE(0),
        /**
         * <code>AMT_PREFIX_MATCH = 1;</code>
         */
        AMT_PREFIX_MATCH(1),
        /**
         * <code>AMT_FULL_MATCH = 2;</code>
         */
        AMT_FULL_MATCH(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>AMT_NONE = 0;</code>
         */
        public static final int AMT_NONE_VALUE = 0;
        /**
         * <code>AMT_PREFIX_MATCH = 1;</code>
         */
        public static final int AMT_PREFIX_MATCH_VALUE = 1;
        /**
         * <code>AMT_FULL_MATCH = 2;</code>
         */
        public static final int AMT_FULL_MATCH_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static EAbbreviationMatchingType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static EAbbreviationMatchingType forNumber(int value) {
            switch (value) {
                case 0: return AMT_NONE;
                case 1: return AMT_PREFIX_MATCH;
                case 2: return AMT_FULL_MATCH;
                default: return null;
            }
        }

        public static b0.d_2<EAbbreviationMatchingType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final b0.d_2<
                EAbbreviationMatchingType> internalValueMap =
                new b0.d_2<EAbbreviationMatchingType>() {
                    @Override
                    public EAbbreviationMatchingType findValueByNumber(int number) {
                        return EAbbreviationMatchingType.forNumber(number);
                    }
                };

        public static b0.e_2 internalGetVerifier() {
            return EAbbreviationMatchingTypeVerifier.INSTANCE;
        }

        private static final class EAbbreviationMatchingTypeVerifier implements
                b0.e_2 {
            static final b0.e_2           INSTANCE = new EAbbreviationMatchingTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return EAbbreviationMatchingType.forNumber(number) != null;
            }
        };

        private final int value;

        private EAbbreviationMatchingType(int value) {
            this.value = value;
        }

    }

}
