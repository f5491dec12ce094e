package ru.yandex.androidkeyboard.nativecode;

import d.c.b.i_2;
import d.c.b.m0;
import d.c.b.x1;
import d.c.b.z;
import java.util.Collections;
import java.util.Map;

/**
 * Outer holder for the message types of this package; only TDictionaryOpenParams and its Builder
 * appear here.
 */
public final class Protos {

    /**
     * Dictionary-open settings. Builder is the only way shown to change a value, and every change
     * goes through copyOnWrite() first.
     */
    public static final class TDictionaryOpenParams extends
            z<TDictionaryOpenParams,
                                 TDictionaryOpenParams.Builder> implements
            TDictionaryOpenParamsOrBuilder {
        private static final TDictionaryOpenParams DEFAULT_INSTANCE = new TDictionaryOpenParams();

        // Default key/value entry of the per-package merge coefficient map.
        private static final class MergeCoefficientForPackageSpecificLMDefaultEntryHolder {
          /**
           * A static nested holder class is initialized only on first use, so this entry is not
           * built until something reads defaultEntry, not when TDictionaryOpenParams loads.
           */
          static final m0<String, Float> defaultEntry =
              m0
              .<String, Float>d(x1.b_2.STRING,
                  "",
                  x1.b_2.FLOAT,
                  0F);
        }

        /**
         * Mutable builder for TDictionaryOpenParams. Every getter reads the current instance, so
         * it reflects all setter and clear calls made so far on this builder.
         */
        public static final class Builder extends
            z.a<
              TDictionaryOpenParams, Builder> implements
            TDictionaryOpenParamsOrBuilder {
          /**
           * The constructor is private and starts from the shared DEFAULT_INSTANCE. That is why
           * every mutator below must call copyOnWrite() before touching instance; writing first
           * could change the object every fresh builder starts from.
           */
          private Builder() {
            super(TDictionaryOpenParams.DEFAULT_INSTANCE);
          }

          public Builder clearAdditionalAutocorrectBlockerPath() {
            // Keep copyOnWrite() ahead of the write on instance. The same order holds in every
            // clear, set, put and remove method of this builder.
            copyOnWrite();
            instance.clearAdditionalAutocorrectBlockerPath();
            return this;
          }

          public Builder clearAdditionalBlacklistPath() {
            copyOnWrite();
            instance.clearAdditionalBlacklistPath();
            return this;
          }

          public Builder clearAutocorrectType() {
            copyOnWrite();
            instance.clearAutocorrectType();
            return this;
          }

          public Builder clearConfigVersion() {
            copyOnWrite();
            instance.clearConfigVersion();
            return this;
          }

          public Builder clearDegradationMode() {
            copyOnWrite();
            instance.clearDegradationMode();
            return this;
          }

          public Builder clearDictOffset() {
            copyOnWrite();
            instance.clearDictOffset();
            return this;
          }

          public Builder clearDictSize() {
            copyOnWrite();
            instance.clearDictSize();
            return this;
          }

          public Builder clearDisableMainAutocorrectBlocker() {
            copyOnWrite();
            instance.clearDisableMainAutocorrectBlocker();
            return this;
          }

          public Builder clearDisableMainBlacklist() {
            copyOnWrite();
            instance.clearDisableMainBlacklist();
            return this;
          }

          public Builder clearEnableAdditionalForms() {
            copyOnWrite();
            instance.clearEnableAdditionalForms();
            return this;
          }

          public Builder clearEnableGeometricFeatures() {
            copyOnWrite();
            instance.clearEnableGeometricFeatures();
            return this;
          }

          public Builder clearEnablePersonalization() {
            copyOnWrite();
            instance.clearEnablePersonalization();
            return this;
          }

          public Builder clearEnableRemotePredictor() {
            copyOnWrite();
            instance.clearEnableRemotePredictor();
            return this;
          }

          public Builder clearIsUpdatable() {
            copyOnWrite();
            instance.clearIsUpdatable();
            return this;
          }

          public Builder clearLanguage() {
            copyOnWrite();
            instance.clearLanguage();
            return this;
          }

          public Builder clearMaxDistance() {
            copyOnWrite();
            instance.clearMaxDistance();
            return this;
          }

          public Builder clearMaxRelativeScoreGap() {
            copyOnWrite();
            instance.clearMaxRelativeScoreGap();
            return this;
          }

          public Builder clearMaxRelativeSwipeScoreGap() {
            copyOnWrite();
            instance.clearMaxRelativeSwipeScoreGap();
            return this;
          }

          /**
           * The map field has no clear method of its own. It is emptied in place through the
           * mutable view, after copyOnWrite() so the shared default is not touched.
           */
          public Builder clearMergeCoefficientForPackageSpecificLM() {
            copyOnWrite();
            // Clearing an already empty map is a no-op; the builder is still returned for
            // chaining.
            instance.getMutableMergeCoefficientForPackageSpecificLMMap().clear();
            return this;
          }

          public Builder clearMinContextSizeForSuggestRanker() {
            copyOnWrite();
            instance.clearMinContextSizeForSuggestRanker();
            return this;
          }

          public Builder clearMinPredictionLength() {
            copyOnWrite();
            instance.clearMinPredictionLength();
            return this;
          }

          public Builder clearPersonalAutocorrectBlockerFilename() {
            copyOnWrite();
            instance.clearPersonalAutocorrectBlockerFilename();
            return this;
          }

          public Builder clearPersonalBlacklistFilename() {
            copyOnWrite();
            instance.clearPersonalBlacklistFilename();
            return this;
          }

          public Builder clearPersonalDictFilename() {
            copyOnWrite();
            instance.clearPersonalDictFilename();
            return this;
          }

          public Builder clearPersonalDictQuarantineFilename() {
            copyOnWrite();
            instance.clearPersonalDictQuarantineFilename();
            return this;
          }

          public Builder clearPersonalEmailsDictFilename() {
            copyOnWrite();
            instance.clearPersonalEmailsDictFilename();
            return this;
          }

          public Builder clearPersonalizationEffect() {
            copyOnWrite();
            instance.clearPersonalizationEffect();
            return this;
          }

          public Builder clearSourceDir() {
            copyOnWrite();
            instance.clearSourceDir();
            return this;
          }

          public Builder clearTapModelBundle() {
            copyOnWrite();
            instance.clearTapModelBundle();
            return this;
          }

          public Builder clearTapModelEffect() {
            copyOnWrite();
            instance.clearTapModelEffect();
            return this;
          }

          /**
           * Read-only, so copyOnWrite() is not needed here.
           */
          @Override
          public boolean containsMergeCoefficientForPackageSpecificLM(
              String key) {
            // Calling getClass() on the key throws NullPointerException for a null key, so null is
            // rejected before the map is consulted. The same check guards every keyed accessor and
            // mutator below.
            key.getClass();
            return instance.getMergeCoefficientForPackageSpecificLMMap().containsKey(key);
          }

          /**
           * Plain getters only read instance; they never call copyOnWrite().
           */
          @Override
          public String getAdditionalAutocorrectBlockerPath() {
            return instance.getAdditionalAutocorrectBlockerPath();
          }

          @Override
          public i_2 getAdditionalAutocorrectBlockerPathBytes() {
            return instance.getAdditionalAutocorrectBlockerPathBytes();
          }

          @Override
          public String getAdditionalBlacklistPath() {
            return instance.getAdditionalBlacklistPath();
          }

          @Override
          public i_2 getAdditionalBlacklistPathBytes() {
            return instance.getAdditionalBlacklistPathBytes();
          }

          @Override
          public int getAutocorrectType() {
            return instance.getAutocorrectType();
          }

          @Override
          public String getConfigVersion() {
            return instance.getConfigVersion();
          }

          @Override
          public i_2 getConfigVersionBytes() {
            return instance.getConfigVersionBytes();
          }

          @Override
          public TDegradationMode getDegradationMode() {
            return instance.getDegradationMode();
          }

          @Override
          public long getDictOffset() {
            return instance.getDictOffset();
          }

          @Override
          public long getDictSize() {
            return instance.getDictSize();
          }

          @Override
          public boolean getDisableMainAutocorrectBlocker() {
            return instance.getDisableMainAutocorrectBlocker();
          }

          @Override
          public boolean getDisableMainBlacklist() {
            return instance.getDisableMainBlacklist();
          }

          @Override
          public boolean getEnableAdditionalForms() {
            return instance.getEnableAdditionalForms();
          }

          @Override
          public boolean getEnableGeometricFeatures() {
            return instance.getEnableGeometricFeatures();
          }

          @Override
          public boolean getEnablePersonalization() {
            return instance.getEnablePersonalization();
          }

          @Override
          public boolean getEnableRemotePredictor() {
            return instance.getEnableRemotePredictor();
          }

          @Override
          public boolean getIsUpdatable() {
            return instance.getIsUpdatable();
          }

          @Override
          public String getLanguage() {
            return instance.getLanguage();
          }

          @Override
          public i_2 getLanguageBytes() {
            return instance.getLanguageBytes();
          }

          @Override
          public float getMaxDistance() {
            return instance.getMaxDistance();
          }

          @Override
          public float getMaxRelativeScoreGap() {
            return instance.getMaxRelativeScoreGap();
          }

          @Override
          public float getMaxRelativeSwipeScoreGap() {
            return instance.getMaxRelativeSwipeScoreGap();
          }

          /**
           * Use {@link #getMergeCoefficientForPackageSpecificLMMap()} instead.
           */
          @Override
          @Deprecated
          public Map<String, Float>
          getMergeCoefficientForPackageSpecificLM() {
            // Delegates to the Map accessor, so it returns the same read-only view.
            return getMergeCoefficientForPackageSpecificLMMap();
          }

          /**
           * Counts distinct keys. Putting "a" twice and "b" once leaves a count of 2, because a
           * repeated put replaces the value rather than adding an entry.
           */
          @Override
          public int getMergeCoefficientForPackageSpecificLMCount() {
            return instance.getMergeCoefficientForPackageSpecificLMMap().size();
          }

          @Override
          public Map<String, Float>
          getMergeCoefficientForPackageSpecificLMMap() {
            // Callers get an unmodifiable view. Any write attempt through it throws
            // UnsupportedOperationException, so changes must go through put, putAll, remove or
            // clear, which run copyOnWrite() first.
            return Collections.unmodifiableMap(
                instance.getMergeCoefficientForPackageSpecificLMMap());
          }

          @Override
          public float getMergeCoefficientForPackageSpecificLMOrDefault(
              String key,
              float defaultValue) {
            // A null key throws NullPointerException here instead of returning defaultValue.
            key.getClass();
            Map<String, Float> map =
                instance.getMergeCoefficientForPackageSpecificLMMap();
            // Checks containsKey before get, so a missing key yields defaultValue. The stored
            // Float is unboxed to float on return.
            return map.containsKey(key) ? map.get(key) : defaultValue;
          }

          @Override
          public float getMergeCoefficientForPackageSpecificLMOrThrow(
              String key) {
            // A null key fails with NullPointerException; an absent key fails with
            // IllegalArgumentException below.
            key.getClass();
            Map<String, Float> map =
                instance.getMergeCoefficientForPackageSpecificLMMap();
            if (!map.containsKey(key)) {
              // The exception carries no message, so callers that need to report which package key
              // was missing must add it themselves.
              throw new IllegalArgumentException();
            }
            // Reached only when the key is present.
            return map.get(key);
          }

          @Override
          public int getMinContextSizeForSuggestRanker() {
            return instance.getMinContextSizeForSuggestRanker();
          }

          @Override
          public int getMinPredictionLength() {
            return instance.getMinPredictionLength();
          }

          @Override
          public String getPersonalAutocorrectBlockerFilename() {
            return instance.getPersonalAutocorrectBlockerFilename();
          }

          @Override
          public i_2 getPersonalAutocorrectBlockerFilenameBytes() {
            return instance.getPersonalAutocorrectBlockerFilenameBytes();
          }

          @Override
          public String getPersonalBlacklistFilename() {
            return instance.getPersonalBlacklistFilename();
          }

          @Override
          public i_2 getPersonalBlacklistFilenameBytes() {
            return instance.getPersonalBlacklistFilenameBytes();
          }

          @Override
          public String getPersonalDictFilename() {
            return instance.getPersonalDictFilename();
          }

          @Override
          public i_2 getPersonalDictFilenameBytes() {
            return instance.getPersonalDictFilenameBytes();
          }

          @Override
          public String getPersonalDictQuarantineFilename() {
            return instance.getPersonalDictQuarantineFilename();
          }

          @Override
          public i_2 getPersonalDictQuarantineFilenameBytes() {
            return instance.getPersonalDictQuarantineFilenameBytes();
          }

          @Override
          public String getPersonalEmailsDictFilename() {
            return instance.getPersonalEmailsDictFilename();
          }

          @Override
          public i_2 getPersonalEmailsDictFilenameBytes() {
            return instance.getPersonalEmailsDictFilenameBytes();
          }

          @Override
          public float getPersonalizationEffect() {
            return instance.getPersonalizationEffect();
          }

          @Override
          public String getSourceDir() {
            return instance.getSourceDir();
          }

          @Override
          public i_2 getSourceDirBytes() {
            return instance.getSourceDirBytes();
          }

          @Override
          public String getTapModelBundle() {
            return instance.getTapModelBundle();
          }

          @Override
          public i_2 getTapModelBundleBytes() {
            return instance.getTapModelBundleBytes();
          }

          @Override
          public float getTapModelEffect() {
            return instance.getTapModelEffect();
          }

          @Override
          public boolean hasDegradationMode() {
            return instance.hasDegradationMode();
          }

          /**
           * Takes a TDegradationMode message; the merge itself happens on instance after
           * copyOnWrite().
           */
          public Builder mergeDegradationMode(TDegradationMode mode) {
            copyOnWrite();
            instance.mergeDegradationMode(mode);
            return this;
          }

          public Builder putAllMergeCoefficientForPackageSpecificLM(
              Map<String, Float> values) {
            // No per-key null check runs here, unlike the single put. Every entry of values is
            // copied, and keys already present take the incoming value. An empty map leaves the
            // contents unchanged, but copyOnWrite() still runs.
            copyOnWrite();
            instance.getMutableMergeCoefficientForPackageSpecificLMMap().putAll(values);
            return this;
          }

          public Builder putMergeCoefficientForPackageSpecificLM(
              String key,
              float value) {
            // The null check comes before copyOnWrite(), so a null key throws without the builder
            // copying or changing anything.
            key.getClass();
            copyOnWrite();
            // A repeated key replaces the earlier value. For example, put("a", 0.5f) then put("a",
            // 2f) leaves one entry, a -> 2.0.
            instance.getMutableMergeCoefficientForPackageSpecificLMMap().put(key, value);
            return this;
          }

          public Builder removeMergeCoefficientForPackageSpecificLM(
              String key) {
            // A null key throws before any copy. Removing an absent key leaves the map as it was,
            // though copyOnWrite() has still run.
            key.getClass();
            copyOnWrite();
            // Removing a missing key is not an error, unlike
            // getMergeCoefficientForPackageSpecificLMOrThrow.
            instance.getMutableMergeCoefficientForPackageSpecificLMMap().remove(key);
            return this;
          }

          public Builder setAdditionalAutocorrectBlockerPath(String value) {
            copyOnWrite();
            instance.setAdditionalAutocorrectBlockerPath(value);
            return this;
          }

          /**
           * The Bytes setters write the same field as their String counterparts, taking the value
           * as i_2 instead of String.
           */
          public Builder setAdditionalAutocorrectBlockerPathBytes(i_2 bytes) {
            copyOnWrite();
            instance.setAdditionalAutocorrectBlockerPathBytes(bytes);
            return this;
          }

          public Builder setAdditionalBlacklistPath(String value) {
            copyOnWrite();
            instance.setAdditionalBlacklistPath(value);
            return this;
          }

          public Builder setAdditionalBlacklistPathBytes(i_2 bytes) {
            copyOnWrite();
            instance.setAdditionalBlacklistPathBytes(bytes);
            return this;
          }

          public Builder setAutocorrectType(int value) {
            copyOnWrite();
            instance.setAutocorrectType(value);
            return this;
          }

          public Builder setConfigVersion(String value) {
            copyOnWrite();
            instance.setConfigVersion(value);
            return this;
          }

          public Builder setConfigVersionBytes(i_2 bytes) {
            copyOnWrite();
            instance.setConfigVersionBytes(bytes);
            return this;
          }

          /**
           * This overload calls build() on the given builder at call time and stores the result.
           * Use it when the caller holds a TDegradationMode.Builder rather than a message.
           */
          public Builder setDegradationMode(TDegradationMode.Builder builder) {
            copyOnWrite();
            instance.setDegradationMode(builder.build());
            return this;
          }

          public Builder setDegradationMode(TDegradationMode mode) {
            copyOnWrite();
            instance.setDegradationMode(mode);
            return this;
          }

          /**
           * A long value. Together with setDictSize, it is passed through unchanged, with no range
           * check on this side.
           */
          public Builder setDictOffset(long value) {
            copyOnWrite();
            instance.setDictOffset(value);
            return this;
          }

          public Builder setDictSize(long value) {
            copyOnWrite();
            instance.setDictSize(value);
            return this;
          }

          public Builder setDisableMainAutocorrectBlocker(boolean value) {
            copyOnWrite();
            instance.setDisableMainAutocorrectBlocker(value);
            return this;
          }

          public Builder setDisableMainBlacklist(boolean value) {
            copyOnWrite();
            instance.setDisableMainBlacklist(value);
            return this;
          }

          public Builder setEnableAdditionalForms(boolean value) {
            copyOnWrite();
            instance.setEnableAdditionalForms(value);
            return this;
          }

          public Builder setEnableGeometricFeatures(boolean value) {
            copyOnWrite();
            instance.setEnableGeometricFeatures(value);
            return this;
          }

          public Builder setEnablePersonalization(boolean value) {
            copyOnWrite();
            instance.setEnablePersonalization(value);
            return this;
          }

          public Builder setEnableRemotePredictor(boolean value) {
            copyOnWrite();
            instance.setEnableRemotePredictor(value);
            return this;
          }

          public Builder setIsUpdatable(boolean value) {
            copyOnWrite();
            instance.setIsUpdatable(value);
            return this;
          }

          public Builder setLanguage(String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
          }

          public Builder setLanguageBytes(i_2 bytes) {
            copyOnWrite();
            instance.setLanguageBytes(bytes);
            return this;
          }

          public Builder setMaxDistance(float value) {
            copyOnWrite();
            instance.setMaxDistance(value);
            return this;
          }

          public Builder setMaxRelativeScoreGap(float value) {
            copyOnWrite();
            instance.setMaxRelativeScoreGap(value);
            return this;
          }

          public Builder setMaxRelativeSwipeScoreGap(float value) {
            copyOnWrite();
            instance.setMaxRelativeSwipeScoreGap(value);
            return this;
          }

          /**
           * The int setters store the value as given. No range check happens here, so zero and
           * negative values pass through.
           */
          public Builder setMinContextSizeForSuggestRanker(int value) {
            copyOnWrite();
            instance.setMinContextSizeForSuggestRanker(value);
            return this;
          }

          public Builder setMinPredictionLength(int value) {
            copyOnWrite();
            instance.setMinPredictionLength(value);
            return this;
          }

          public Builder setPersonalAutocorrectBlockerFilename(String value) {
            copyOnWrite();
            instance.setPersonalAutocorrectBlockerFilename(value);
            return this;
          }

          public Builder setPersonalAutocorrectBlockerFilenameBytes(i_2 bytes) {
            copyOnWrite();
            instance.setPersonalAutocorrectBlockerFilenameBytes(bytes);
            return this;
          }

          public Builder setPersonalBlacklistFilename(String value) {
            copyOnWrite();
            instance.setPersonalBlacklistFilename(value);
            return this;
          }

          public Builder setPersonalBlacklistFilenameBytes(i_2 bytes) {
            copyOnWrite();
            instance.setPersonalBlacklistFilenameBytes(bytes);
            return this;
          }

          public Builder setPersonalDictFilename(String value) {
            copyOnWrite();
            instance.setPersonalDictFilename(value);
            return this;
          }

          public Builder setPersonalDictFilenameBytes(i_2 bytes) {
            copyOnWrite();
            instance.setPersonalDictFilenameBytes(bytes);
            return this;
          }

          public Builder setPersonalDictQuarantineFilename(String value) {
            copyOnWrite();
            instance.setPersonalDictQuarantineFilename(value);
            return this;
          }

          public Builder setPersonalDictQuarantineFilenameBytes(i_2 bytes) {
            copyOnWrite();
            instance.setPersonalDictQuarantineFilenameBytes(bytes);
            return this;
          }

          public Builder setPersonalEmailsDictFilename(String value) {
            copyOnWrite();
            instance.setPersonalEmailsDictFilename(value);
            return this;
          }

          public Builder setPersonalEmailsDictFilenameBytes(i_2 bytes) {
            copyOnWrite();
            instance.setPersonalEmailsDictFilenameBytes(bytes);
            return this;
          }

          public Builder setPersonalizationEffect(float value) {
            copyOnWrite();
            instance.setPersonalizationEffect(value);
            return this;
          }

          public Builder setSourceDir(String value) {
            copyOnWrite();
            instance.setSourceDir(value);
            return this;
          }

          public Builder setSourceDirBytes(i_2 bytes) {
            copyOnWrite();
            instance.setSourceDirBytes(bytes);
            return this;
          }

          public Builder setTapModelBundle(String value) {
            copyOnWrite();
            instance.setTapModelBundle(value);
            return this;
          }

          public Builder setTapModelBundleBytes(i_2 bytes) {
            copyOnWrite();
            instance.setTapModelBundleBytes(bytes);
            return this;
          }

          public Builder setTapModelEffect(float value) {
            copyOnWrite();
            instance.setTapModelEffect(value);
            return this;
          }
        }
    }
}
