/*
 * Connects the DictionaryDelegate interface to a native binary dictionary: each call builds a
 * Protos request that carries the stored native handle and passes it to Native.BinaryDictionary.
 * load or open obtains the handle, and load also keeps the DictionaryParams, whose personal file
 * names decide which personal operations run at all. close releases the handle and resets it to
 * the UNDEFINED_DICT sentinel. While no handle is held, queries return null, false or -1 and
 * updates are skipped, but the add-entry methods still return true for valid input.
 * savePersonalDictionary prunes, saves, gathers stats and reports a dictionary_save event, then
 * saves the blacklist, autocorrect blocker and emails files.
 */
package ru.yandex.androidkeyboard.nativecode

import android.text.TextUtils

import ru.yandex.androidkeyboard.base.dict.DictionaryDelegate
import ru.yandex.androidkeyboard.base.dict.DictionaryHeader
import ru.yandex.androidkeyboard.base.dict.DictionaryHeaderException
import ru.yandex.androidkeyboard.base.dict.DictionaryHeaderImpl
import ru.yandex.androidkeyboard.base.dict.DictionaryParams
import ru.yandex.androidkeyboard.base.dict.HeaderAttributes
import ru.yandex.androidkeyboard.c0.l0.PrevWordsInfo
import ru.yandex.androidkeyboard.c0.r0.EventReporting

import java.io.File

import k.b.b.e.DebugLog
import k.b.b.k.Optional

/**
 * The reporter is used only by savePersonalDictionary, which sends one dictionary_save event per
 * call that gets past its early-return check.
 */
class BinaryDictionaryNativeDelegateImpl(private val reporter: EventReporting.Reporter) : DictionaryDelegate {

    /**
     * Native handle of the open dictionary, or UNDEFINED_DICT when none is open; load and open set
     * it, close clears it, and most methods compare against it before calling native code.
     */
    private var handle: Long = UNDEFINED_DICT
    /**
     * Stays null until load runs; open does not touch it, so after open alone every method gated
     * on a personal file name returns early.
     */
    private var dictionaryParams: DictionaryParams? = null

    /**
     * Builds the dictionary_save event payload from the save result, the stats gathered after
     * saving, the pruning flag and the on-disk size. Booleans are sent as 1 or 0, and the locale
     * is null when no params are loaded.
     */
    private fun getParamsForDictSave(testSaveResult: Protos.TResult,
                                     personalDictionaryStats: Protos.TPersonalDictionaryStats,
                                     wasPruned: Boolean,
                                     filesSize: Long): Map<String, Any?> {
        val paramsForDictSave = mutableMapOf<String, Any?>(
                DICT_WORDS_COUNT to personalDictionaryStats.totalCount,
                DICT_MERGE_COEFFICIENT to personalDictionaryStats.mergeCoefficient,
                DICT_MEMORY_SIZE to personalDictionaryStats.memorySize,
                DICT_SERIALIZED_SIZE to personalDictionaryStats.serializedSize,
                DICT_SAVE_STATUS to if (testSaveResult.success) 1 else 0,
                DICT_SAVE_LOCALE to dictionaryParams?.language,
                DICT_WAS_PRUNED to if (wasPruned) 1 else 0,
                DICT_FILE_SIZE to filesSize,
                DICT_UNIGRAM_COUNT to personalDictionaryStats.unigramCount,
                DICT_NGRAM_COUNT to personalDictionaryStats.totalNgramCount,
                DICT_TOTAL_UNIGRAM_FREQ to personalDictionaryStats.totalUnigramFreq
        )
        // The error key is present only on failure. A failed save with no exception attached sends
        // an empty string, so the key appears with no message.
        if (!testSaveResult.success) {
            val errorMessage = if (testSaveResult.hasException()) testSaveResult.exception.message else ""
            paramsForDictSave[DICT_SAVE_ERROR_EXCEPTION] = errorMessage
        }
        return paramsForDictSave
    }

    override val dictionaryHeader: DictionaryHeader?
        get() {
            // Returns null without any native call when no dictionary is open.
            if (handle == UNDEFINED_DICT) {
                return null
            }
            val header = Native.BinaryDictionary.getDictionaryHeader(Protos.TDictionaryNativeHandle.newBuilder()
                    .setDictionary(handle).build())
            // The attributes are copied into a HashMap before being wrapped in HeaderAttributes.
            val result = HashMap(header.attributesMap)
            // A header that DictionaryHeaderImpl rejects yields null rather than an exception, so
            // callers cannot tell it apart from a closed dictionary.
            return try {
                DictionaryHeaderImpl(HeaderAttributes(result))
            } catch (e: DictionaryHeaderException) {
                null
            }

        }

    // version of format we use.
    val formatVersion: Int
        get() {
            // With no dictionary open, 500 is returned without a native call; it is the same value
            // saveSystemDictionary requires, though that method checks the handle first.
            if (handle == UNDEFINED_DICT) {
                return 500
            }
            val header = Native.BinaryDictionary.getDictionaryHeader(Protos.TDictionaryNativeHandle.newBuilder()
                    .setDictionary(handle).build())
            return header.version
        }

    override fun addNgramEntry(prevWordsInfo: PrevWordsInfo, word: String?, diffCount: Int): Boolean {
        // Input is validated before the handle is checked. Invalid input returns false even with
        // no dictionary open, and valid input returns true even when nothing is written.
        if (!prevWordsInfo.isValid() || word == null || word.isEmpty()) {
            return false
        }
        if (handle != UNDEFINED_DICT) {
            // Adds diffCount to the n-gram of word after the context words, which ProtobufHelper
            // converts to their protobuf form.
            Native.BinaryDictionary.addPersonalNGramCount(Protos.TDictionaryPatch.newBuilder()
                    .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                    .setCountDelta(diffCount)
                    .setWord(word)
                    .addAllPrevWordsInfo(ProtobufHelper.toProtobuf(prevWordsInfo))
                    .build()
            )
        }
        return true
    }

    override fun addPersonalAutocorrectBlockerWord(word: String?) {
        val autocorrectBlockerFile = dictionaryParams?.personalAutocorrectBlockerFilename
        // Runs only when a dictionary is open and load supplied a non-empty autocorrect blocker
        // file name; otherwise the word is silently dropped.
        if (handle == UNDEFINED_DICT || autocorrectBlockerFile == null || autocorrectBlockerFile.isEmpty()) {
            return
        }
        Native.BinaryDictionary.updatePersonalAutocorrectBlocker(Protos.TPersonalDictionaryUpdateRequest.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                .setNgram(word)
                .setType(Protos.EUpdateType.UT_ADD)
                .build()
        )
    }

    override fun addPersonalBlacklistWord(word: String?) {
        val blacklistFile = dictionaryParams?.personalBlacklistFilename
        // Unlike the autocorrect blocker variant, a null word is also rejected here; all failures
        // return silently.
        if (handle == UNDEFINED_DICT || blacklistFile == null || blacklistFile.isEmpty() || word == null) {
            return
        }
        Native.BinaryDictionary.updatePersonalBlacklist(Protos.TPersonalDictionaryUpdateRequest.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                .setNgram(word)
                .setType(Protos.EUpdateType.UT_ADD)
                .build()
        )
    }

    override fun addShortcut(shortcut: String?, word: String?): Boolean {
        // Both strings must be non-empty for the call to count as accepted; the result does not
        // depend on whether a dictionary is open.
        if (word == null || word.isEmpty() || shortcut == null || shortcut.isEmpty()) {
            return false
        }
        if (handle != UNDEFINED_DICT) {
            Native.BinaryDictionary.addPersonalShortcut(Protos.TDictionaryShortcutRequest.newBuilder()
                    .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                    .setShortcut(shortcut)
                    .setWord(word)
                    .build()
            )
        }
        return true
    }

    override fun addUnigramEntry(word: String?, diffCount: Int, isPrevWordBoundary: Boolean): Boolean {
        // The && binds tighter than the ||, so only null, or an empty word outside a previous-word
        // boundary, is rejected. For example, ("", 1, true) passes and sends an empty word, while
        // ("", 1, false) returns false.
        if (word == null || word.isEmpty() && !isPrevWordBoundary) {
            return false
        }
        if (handle != UNDEFINED_DICT) {
            // Uses the same native patch as addNgramEntry but with no previous words, so the count
            // applies to the word alone.
            Native.BinaryDictionary.addPersonalNGramCount(Protos.TDictionaryPatch.newBuilder()
                    .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                    .setCountDelta(diffCount)
                    .setWord(word)
                    .build()
            )
        }
        return true
    }

    // Returns -1 when no dictionary is open or the word is empty.
    override fun checkWord(word: String?): Int {
        if (handle == UNDEFINED_DICT || TextUtils.isEmpty(word)) {
            return -1
        }
        // The backticks are needed because val is a Kotlin keyword; the result is whatever integer
        // the native check reports.
        val `val` = Native.BinaryDictionary.checkWord(Protos.TCheckWordParams.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle))
                .setWord(word)
                .build()
        )
        return `val`.result
    }


    override fun cleanPersonalDictionary() {
        val personalDictionaryFilename = dictionaryParams?.personalDictFilename
        // Cleaning requires a personal dictionary file name from load, so an open-only dictionary
        // is never cleaned.
        if (handle == UNDEFINED_DICT || personalDictionaryFilename == null || personalDictionaryFilename.isEmpty()) {
            return
        }
        Native.BinaryDictionary.cleanPersonalDictionary(Protos.TDictionaryNativeHandle.newBuilder()
                .setDictionary(handle)
                .build()
        )
        // The log line goes through dumpP13n, which also dumps stats when debug logging is on.
        dumpP13n("Cleaned p13n dictionary= " + dictionaryParams?.name + "  lang=" + (dictionaryParams?.language ?: null))
    }

    override fun close() {
        // Resetting the handle makes repeated close calls no-ops and sends later calls down their
        // no-dictionary branches.
        if (handle != UNDEFINED_DICT) {
            Native.BinaryDictionary.close(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
            handle = UNDEFINED_DICT
        }
    }

    override fun dumpP13n(message: String) {
        DebugLog.log(TAG_P13n, message)
        // The native stats query runs only when debug logging is enabled, so this costs nothing in
        // normal builds.
        if (DebugLog.isEnabled()) {
            val dictionaryNativeHandle = Protos.TDictionaryNativeHandle.newBuilder()
                    .setDictionary(handle).build()
            // Asks for 30 top entries, matching the header line logged below.
            val stats = Native.BinaryDictionary.getPersonalDictionaryStats(Protos.TPersonalDictionaryStatsParams.newBuilder()
                    .setDictionary(dictionaryNativeHandle)
                    .setTopEntryCount(30).build()
            )
            DebugLog.log(TAG_P13n, "P13n dictionary size=%d, mergeCoeff=%f, memorySize=%d, serializedSize=%d", stats.totalCount, stats.mergeCoefficient, stats.memorySize, stats.serializedSize)
            DebugLog.log(TAG_P13n, "Dumping top 30 entries:")
            val topEntries = stats.topEntries
            // Each dump gets a tag prefix made from the hash of the entries text, so lines from
            // separate dumps can be told apart in the log.
            val tmp = TAG_P13n + "-" + topEntries.hashCode()
            // Each line is logged under its own numbered tag starting at 1; for example, "a\nb"
            // with hash 7 logs "a" as p13n-7-1 and "b" as p13n-7-2.
            val lines = topEntries.split("\n".toRegex()).toTypedArray()
            var i = 1
            for (line in lines) {
                DebugLog.log(tmp + "-" + i, line)
                ++i
            }
        }
    }

    override fun getHandle(): Long {
        return handle
    }

    /**
     * Returns null, not an empty list, when no dictionary is open or no blocker file is
     * configured, so callers can tell "unavailable" from "no words".
     */
    override fun getPersonalAutocorrectBlockerWords(): List<String>? {
        val autocorrectBlockerFilename = dictionaryParams?.personalAutocorrectBlockerFilename
        if (handle == UNDEFINED_DICT || autocorrectBlockerFilename == null || autocorrectBlockerFilename.isEmpty()) {
            return null
        }
        val words = Native.BinaryDictionary.getPersonalAutocorrectBlockerWords(Protos.TPersonalDictionaryGetWordsRequest.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                .build()
        )
        return words.ngramList
    }

    /**
     * Same null-versus-empty rule as getPersonalAutocorrectBlockerWords, gated on the blacklist
     * file name.
     */
    override fun getPersonalBlacklistWords(): List<String>? {
        val blacklistFile = dictionaryParams?.personalBlacklistFilename
        if (handle == UNDEFINED_DICT || blacklistFile == null || blacklistFile.isEmpty()) {
            return null
        }
        val words = Native.BinaryDictionary.getPersonalBlacklistWords(Protos.TPersonalDictionaryGetWordsRequest.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                .build()
        )
        return words.ngramList
    }

    override fun isAbbreviation(word: String?): Boolean {
        // An empty or null word and a closed dictionary both give false, with no native call.
        if (handle == UNDEFINED_DICT || TextUtils.isEmpty(word)) {
            return false
        }
        val abbreviation = Native.BinaryDictionary.isAbbreviation(Protos.TAbbreviationRequest.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle))
                .setWord(word)
                .build()
        )
        return abbreviation.result
    }

    /**
     * Opens a dictionary with the full set of parameters and returns the native handle, which
     * becomes the handle used by every later call.
     */
    override fun load(dictionaryParams: DictionaryParams): Long {
        // Params are stored before the native open, so they stay set even if the open throws.
        this.dictionaryParams = dictionaryParams
        // The degradation settings are copied field by field into their own message, which is
        // nested in the open parameters.
        val degradationMode = Protos.TDegradationMode.newBuilder()
                .setIgnoreTopSuggestions(dictionaryParams.degradation.ignoreTopSuggestions)
                .setDisplaceSuggestions(dictionaryParams.degradation.displaceSuggestions)
                .setLowercaseSuggestions(dictionaryParams.degradation.lowercaseSuggestions)
                .setSetAutocorrectThreshold(dictionaryParams.degradation.autocorrectThresholdSet)
                .setAutocorrectThreshold(dictionaryParams.degradation.autocorrectThreshold)
                .setPruningLogFreq(dictionaryParams.degradation.pruningLogFreq)
                .build()
        // The personal blacklist file name is sent both as the additional blacklist path and as
        // the personal blacklist file name.
        val handle = Native.BinaryDictionary.open(Protos.TDictionaryOpenParams.newBuilder()
                .setSourceDir(dictionaryParams.sourceDir)
                .setDictOffset(dictionaryParams.dictOffset)
                .setDictSize(dictionaryParams.dictSize)
                .setIsUpdatable(dictionaryParams.isUpdatable)
                .setPersonalDictFilename(dictionaryParams.personalDictFilename)
                .setPersonalDictQuarantineFilename(dictionaryParams.personalDictQuarantineFilename)
                .setAutocorrectType(dictionaryParams.autocorrectType)
                .setEnablePersonalization(dictionaryParams.enablePersonalization)
                .setTapModelEffect(dictionaryParams.tapModelEffect)
                .setLanguage(dictionaryParams.language)
                .setPersonalizationEffect(dictionaryParams.personalizationEffect)
                .setMaxRelativeScoreGap(dictionaryParams.maxRelativeScoreGap)
                .setMinPredictionLength(dictionaryParams.minPredictionLength)
                .setMaxDistance(dictionaryParams.maxDistance)
                .setDegradationMode(degradationMode)
                .setEnableGeometricFeatures(dictionaryParams.enableGeometricFeatures)
                .setDisableMainBlacklist(dictionaryParams.disableMainBlacklist)
                .setTapModelBundle(dictionaryParams.tapModelBundle)
                .setConfigVersion(dictionaryParams.configVersion)
                .setAdditionalBlacklistPath(dictionaryParams.personalBlacklistFilename)
                .setMinContextSizeForSuggestRanker(dictionaryParams.minContextSizeForSuggestRanker)
                .putAllMergeCoefficientForPackageSpecificLM(dictionaryParams.mergeCoefficientForPackageSpecificLM)
                .setDisableMainAutocorrectBlocker(dictionaryParams.disableMainAutocorrectBlocker)
                .setAdditionalAutocorrectBlockerPath(dictionaryParams.additionalAutocorrectBlockerPath)
                .setPersonalBlacklistFilename(dictionaryParams.personalBlacklistFilename)
                .setPersonalAutocorrectBlockerFilename(dictionaryParams.personalAutocorrectBlockerFilename)
                .setEnableRemotePredictor(dictionaryParams.enableRemotePredictor)
                .setEnableAdditionalForms(dictionaryParams.enableAdditionalForms)
                .setPersonalEmailsDictFilename(dictionaryParams.personalEmailsDictFilename)
                .build()
        ).dictionary
        // The handle is assigned only after open returns, so an exception from the native open
        // leaves the previous handle in place.
        this.handle = handle
        return handle
    }

    /**
     * Opens a dictionary with only a language and an empty source directory; every other open
     * parameter is left at its protobuf default.
     */
    override fun open(language: String): Long {
        val handle: Long
        try {
            handle = Native.BinaryDictionary.open(Protos.TDictionaryOpenParams.newBuilder()
                    .setSourceDir("")
                    .setLanguage(language)
                    .build()
            ).dictionary
        } catch (e: Exception) {
            // Any exception is swallowed, and the sentinel is both stored and returned, so callers
            // detect failure by comparing the result with it.
            this.handle = UNDEFINED_DICT
            return UNDEFINED_DICT
        }

        this.handle = handle
        return handle
    }

    /**
     * Mirrors addPersonalAutocorrectBlockerWord with a remove update, and has the same gating.
     */
    override fun removePersonalAutocorrectBlockerWord(word: String?) {
        val autocorrectBlockerFile = dictionaryParams?.personalAutocorrectBlockerFilename
        if (handle == UNDEFINED_DICT || autocorrectBlockerFile == null || autocorrectBlockerFile.isEmpty()) {
            return
        }
        Native.BinaryDictionary.updatePersonalAutocorrectBlocker(Protos.TPersonalDictionaryUpdateRequest.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                .setNgram(word)
                .setType(Protos.EUpdateType.UT_REMOVE)
                .build()
        )
    }

    /**
     * Mirrors addPersonalBlacklistWord with a remove update; a null word is rejected here as well.
     */
    override fun removePersonalBlacklistWord(word: String?) {
        val blacklistFile = dictionaryParams?.personalBlacklistFilename
        if (handle == UNDEFINED_DICT || blacklistFile == null || blacklistFile.isEmpty() || word == null) {
            return
        }
        Native.BinaryDictionary.updatePersonalBlacklist(Protos.TPersonalDictionaryUpdateRequest.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build())
                .setNgram(word)
                .setType(Protos.EUpdateType.UT_REMOVE)
                .build()
        )
    }


    /**
     * Persists every personal store that has a configured file name. The main personal dictionary
     * must be configured, otherwise nothing at all is saved.
     */
    override fun savePersonalDictionary() {
        val personalDictFilename = dictionaryParams?.personalDictFilename
        if (handle == UNDEFINED_DICT || personalDictFilename == null || personalDictFilename.isEmpty()) {
            return
        }
        val dictionaryNativeHandle = Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build()
        // A missing pruning interval, whether params lack it or are null, means no pruning is
        // attempted and wasPruned stays false.
        val pruningInterval: Optional<Long> = dictionaryParams?.pruningInterval ?: Optional.empty()
        // Pruning runs before the save, so the written file and the stats gathered afterwards
        // already reflect it. Each pruning pass lowers frequencies by 1.
        val wasPruned = pruningInterval.map({ interval ->
            val pruningResult = Native.BinaryDictionary.prunePersonalDictionary(Protos.TPersonalDictionaryPruningParams.newBuilder()
                    .setDictionary(dictionaryNativeHandle)
                    .setPruningIntervalInSeconds(interval)
                    .setDecrementFrequencyBy(1)
                    .build())
            pruningResult.pruningHappened
        }).orElse(false)
        val testSaveResult = Native.BinaryDictionary.savePersonalDictionary(Protos.TPersonalDictionarySaveParams.newBuilder()
                .setDictionary(dictionaryNativeHandle)
                .setFilename(personalDictFilename)
                .build()
        )
        // The size is read after the save. File.length gives 0 for a missing file, so a failed
        // first save reports fs=0.
        val filesSize = File(personalDictFilename).length()
        // A top-entry count of 0 requests only the numeric stats needed for the report.
        val personalDictionaryStats = Native.BinaryDictionary.getPersonalDictionaryStats(Protos.TPersonalDictionaryStatsParams.newBuilder()
                .setDictionary(dictionaryNativeHandle)
                .setTopEntryCount(0).build()
        )

        // The event is reported whether or not the save succeeded; failure shows as st=0 plus the
        // err key.
        reporter.reportEvent("dictionary_save", getParamsForDictSave(testSaveResult, personalDictionaryStats, wasPruned, filesSize))
        // Only a successful save is logged through dumpP13n.
        if (testSaveResult.success) {
            dumpP13n("Saved p13n dictionary=" + dictionaryParams?.name + " locale=" + dictionaryParams?.language)
        }
        // The secondary stores are saved even when the main save failed; each depends only on its
        // own file name being non-empty.
        val personalBlacklistFilename = dictionaryParams?.personalBlacklistFilename
        if (personalBlacklistFilename != null && !personalBlacklistFilename.isEmpty()) {
            Native.BinaryDictionary.savePersonalBlacklist(Protos.TPersonalDictionarySaveParams.newBuilder()
                    .setDictionary(dictionaryNativeHandle)
                    .setFilename(personalBlacklistFilename)
                    .build()
            )
        }
        val autocorrectBlockerPersonalPath = dictionaryParams?.personalAutocorrectBlockerFilename
        if (autocorrectBlockerPersonalPath != null && !autocorrectBlockerPersonalPath.isEmpty()) {
            // The autocorrect blocker is pruned with only the handle set, and always before it is
            // written.
            Native.BinaryDictionary.prunePersonalAutocorrectBlocker(Protos.TPersonalDictionaryPruningParams.newBuilder()
                    .setDictionary(dictionaryNativeHandle)
                    .build()
            )
            Native.BinaryDictionary.savePersonalAutocorrectBlocker(Protos.TPersonalDictionarySaveParams.newBuilder()
                    .setDictionary(dictionaryNativeHandle)
                    .setFilename(autocorrectBlockerPersonalPath)
                    .build()
            )
        }
        val emailsDictionaryPath = dictionaryParams?.personalEmailsDictFilename
        if (emailsDictionaryPath != null && !emailsDictionaryPath.isEmpty()) {
            Native.BinaryDictionary.savePersonalEmailsDict(Protos.TPersonalDictionarySaveParams.newBuilder()
                    .setDictionary(dictionaryNativeHandle)
                    .setFilename(emailsDictionaryPath)
                    .build()
            )
        }
    }

    /**
     * Writes the open dictionary to the system dictionary file, using the same native save call as
     * the personal dictionary.
     */
    override fun saveSystemDictionary() {
        val filename = dictionaryParams?.systemDictionaryFilename
        // Saving requires an open handle, a configured file name, and a header version equal to
        // 500; formatVersion makes a native header query here.
        if (handle == UNDEFINED_DICT || filename == null || filename.isEmpty() || formatVersion != 500) {
            return
        }
        val dictionaryNativeHandle = Protos.TDictionaryNativeHandle.newBuilder().setDictionary(handle).build()
        // The result is only logged, never reported or returned, so callers cannot detect a failed
        // save.
        val testSaveResult = Native.BinaryDictionary.savePersonalDictionary(Protos.TPersonalDictionarySaveParams.newBuilder()
                .setDictionary(dictionaryNativeHandle)
                .setFilename(filename)
                .build()
        )
        if (testSaveResult.success) {
            DebugLog.log(TAG, "Saved system dictionary: $filename")
        } else {
            DebugLog.log(TAG, "Failed to save system dictionary: " + filename + ". Error: " + testSaveResult.exception.message)
        }
    }

    private companion object {

        private const val TAG = "BinaryDictionaryNative"
        private const val TAG_P13n = "p13n"

        /**
         * Sentinel meaning no native dictionary is held; open returns it on failure and close
         * restores it.
         */
        private const val UNDEFINED_DICT: Long = 0
        /**
         * Short keys for the dictionary_save event payload built by getParamsForDictSave.
         */
        private const val DICT_WORDS_COUNT = "wc"
        private const val DICT_MERGE_COEFFICIENT = "mc"
        private const val DICT_MEMORY_SIZE = "ms"
        private const val DICT_SERIALIZED_SIZE = "ss"
        private const val DICT_SAVE_STATUS = "st"
        private const val DICT_SAVE_LOCALE = "l"
        private const val DICT_WAS_PRUNED = "wp"
        private const val DICT_FILE_SIZE = "fs"
        private const val DICT_UNIGRAM_COUNT = "uc"
        private const val DICT_NGRAM_COUNT = "nc"
        private const val DICT_TOTAL_UNIGRAM_FREQ = "uf"
        private const val DICT_SAVE_ERROR_EXCEPTION = "err"
    }

}
