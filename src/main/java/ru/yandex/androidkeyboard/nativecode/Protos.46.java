package ru.yandex.androidkeyboard.nativecode;

import d.c.b.i_2;
import d.c.b.z;
import java.util.Collections;
import java.util.Map;

public final class Protos {

    public static final class TDictionaryOpenParams extends z<TDictionaryOpenParams, TDictionaryOpenParams.Builder> implements TDictionaryOpenParamsOrBuilder {
        /**
         * Numeric fields left unset read as 0 or 0.0f, which callers cannot tell apart from an
         * explicit zero.
         */
        private TDegradationMode degradationMode_;
        private int minContextSizeForSuggestRanker_;
        private int minPredictionLength_;
        private float personalizationEffect_;
        private float tapModelEffect_;
        /**
         * String fields start as the empty string, so an unset path reads as "" rather than null.
         */
        private String sourceDir_ = "";
        private String personalDictFilename_ = "";
        private String personalDictQuarantineFilename_ = "";
        private String tapModelBundle_ = "";
        private String personalBlacklistFilename_ = "";
        private String personalAutocorrectBlockerFilename_ = "";
        private String personalEmailsDictFilename_ = "";

        @Override
        public String getSourceDir() {
            return this.sourceDir_;
        }

        @Override
        public i_2 getSourceDirBytes() {
            return i_2.x(this.sourceDir_);
        }

        @Override
        public boolean hasDegradationMode() {
            // Presence is tracked by null, so an unset degradation mode and a set one are told
            // apart here rather than by a default value.
            return this.degradationMode_ != null;
        }

        @Override
        public float getTapModelEffect() {
            return this.tapModelEffect_;
        }

        @Override
        public int getMinContextSizeForSuggestRanker() {
            return this.minContextSizeForSuggestRanker_;
        }

        @Override
        public String getPersonalDictFilename() {
            return this.personalDictFilename_;
        }

        @Override
        public i_2 getPersonalDictFilenameBytes() {
            return i_2.x(this.personalDictFilename_);
        }

        @Override
        public String getPersonalDictQuarantineFilename() {
            return this.personalDictQuarantineFilename_;
        }

        @Override
        public i_2 getPersonalDictQuarantineFilenameBytes() {
            return i_2.x(this.personalDictQuarantineFilename_);
        }

        @Override
        public int getMergeCoefficientForPackageSpecificLMCount() {
            return internalGetMergeCoefficientForPackageSpecificLM().size();
        }

        @Override
        public Map<String, Float> getMergeCoefficientForPackageSpecificLMMap() {
            // Callers get a read-only view, so any attempt to put or remove through it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(internalGetMergeCoefficientForPackageSpecificLM());
        }

        @Override
        public float getMergeCoefficientForPackageSpecificLMOrDefault(String str, float f) {
            if (str != null) {
                Map internalGetMergeCoefficientForPackageSpecificLM = internalGetMergeCoefficientForPackageSpecificLM();
                if (internalGetMergeCoefficientForPackageSpecificLM.containsKey(str)) {
                    // The caller's fallback is kept only when the key is absent; a present key
                    // always wins, even if its coefficient equals the fallback.
                    f = ((Float) internalGetMergeCoefficientForPackageSpecificLM.get(str)).floatValue();
                }
                return f;
            }
            // A null key is rejected here: throw null raises a NullPointerException, so the lookup
            // never runs with a null key.
            throw null;
        }

        @Override
        public float getMergeCoefficientForPackageSpecificLMOrThrow(String str) {
            if (str != null) {
                Map internalGetMergeCoefficientForPackageSpecificLM = internalGetMergeCoefficientForPackageSpecificLM();
                if (internalGetMergeCoefficientForPackageSpecificLM.containsKey(str)) {
                    return ((Float) internalGetMergeCoefficientForPackageSpecificLM.get(str)).floatValue();
                }
                // Unlike the OrDefault variant, a missing key is an error here rather than falling
                // back, so callers must know the key exists.
                throw new IllegalArgumentException();
            }
            throw null;
        }

        @Override
        public String getTapModelBundle() {
            return this.tapModelBundle_;
        }

        @Override
        public i_2 getTapModelBundleBytes() {
            return i_2.x(this.tapModelBundle_);
        }

        @Override
        public float getPersonalizationEffect() {
            return this.personalizationEffect_;
        }

        @Override
        public String getPersonalBlacklistFilename() {
            return this.personalBlacklistFilename_;
        }

        @Override
        public i_2 getPersonalBlacklistFilenameBytes() {
            return i_2.x(this.personalBlacklistFilename_);
        }

        @Override
        public String getPersonalAutocorrectBlockerFilename() {
            return this.personalAutocorrectBlockerFilename_;
        }

        @Override
        public i_2 getPersonalAutocorrectBlockerFilenameBytes() {
            return i_2.x(this.personalAutocorrectBlockerFilename_);
        }

        @Override
        public String getPersonalEmailsDictFilename() {
            return this.personalEmailsDictFilename_;
        }

        @Override
        public i_2 getPersonalEmailsDictFilenameBytes() {
            return i_2.x(this.personalEmailsDictFilename_);
        }

        @Override
        public int getMinPredictionLength() {
            return this.minPredictionLength_;
        }
    }
}
