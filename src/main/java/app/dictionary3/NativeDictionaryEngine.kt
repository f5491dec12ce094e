/*
 * Builds protobuf requests from keyboard state, passes them to the Native facilities and turns
 * each reply into a keyboard-side object. The methods share no state; each one is a self-contained
 * request, call and conversion. The dictionary handle is wrapped as a NativeHandle for predictions
 * and proximity, and as a Dictionary message for voice commands and entry changes. ListConverters
 * and ItemConverters are both aliases of RuntimeComponents and differ only in the integer they are
 * built with.
 */
package app.dictionary3

import app.autocorrect.FeatureSet
import app.collections.MappedIterable
import app.runtime.RuntimeComponents as ListConverters
import app.features.LocaleFilters
import pointer.IntField
import app.holder.ObjectWrapper as PrevWords
import app.ime.PrevWords as ElementType
import app.runtime.RuntimeComponents as ItemConverters
import results.PersonalizationData
import app.ui2.MultiListener as PointConverters
import app.dictionary3.LayoutProtoMapper as PointMapper
import app.dictionary.store.StoreRange as ProximityResult
import app.ranges.RangeUtils
import cursor.Cursor2 as StoreRange2
import app.di.HybridHolder as FullscreenElement
import com.yandex.passport.internal.util.r_2
import ime.proto.WordFilterRequest as ActionRequest
import ime.proto.Dictionary
import ime.proto.TextCorrectionRequest as EntryUpdate
import ime.proto.Gender
import ime.proto.NativeHandle as ImeHandle
import ime.proto.PredictionRequest
import ime.proto.SessionInfo as ProximityRequest
import ime.proto.SessionInfo
import ime.proto.ActionEvent as TextEvent
import ime.proto.TransformType
import ime.proto.VoiceCommandAction
import keyboard.suggest.SuggestedWord
import keyboard.suggest.SuggestionFactory
import keyboard.suggest.SuggestionInfo
import keyboard.suggest.WordList as WordList2
import app.locale.LocaleList2
import ru.yandex.androidkeyboard.nativecode.Native
import java.util.ArrayList
import java.util.Locale
import kotlin.math.min

class NativeDictionaryEngine : SuggestionFactory {

    /**
     * Returns the text unchanged when the locale list is null or its primary locale is neither
     * Korean nor Japanese; Locale equality compares every field, so only the bare language locales
     * match here, not one such as ko_KR.
     */
    override fun resolveText(text: String, localeList: LocaleList2?): String {
        return if (localeList == null || localeList.primaryLocale != Locale.KOREAN && localeList.primaryLocale != Locale.JAPANESE) {
            text
        } else {
            // Only Korean or Japanese reach this point, so the else branch always means Japanese.
            val type = when (localeList.primaryLocale) {
                Locale.KOREAN -> TransformType.DT_HANGUL_COMPAT_TO_SYLLABLE
                else -> TransformType.DT_ROMAJI_TO_HIRAGANA
            }
            Native.UnicodeUtils.transform(TextEvent.newBuilder().setText(text).setType(type).build())
                .text
        }
    }

    override fun suggest(
        text: String,
        dictionaryHandle: Long,
        locale: String,
        prevWords: PrevWords?,
        elementType: ElementType?,
        sessions: ArrayList<Any>?,
        resources: FullscreenElement?,
        packageName: String?,
        fieldActionId: Int,
        age: Int,
        gender: Int,
        allowDeferred: Boolean,
        forceUrgent: Boolean,
        fullContext: String?,
        result: WordList2
    ): WordList2 {
        // resources must be non-null and hold an IntField, or this throws; the point count is
        // capped, so 750 points send 600 and 40 points send 40.
        val pointCount = min((resources!!.data as IntField).count, 600)
        val request = PredictionRequest.newBuilder().apply {
            setInput(text)
            setNgramHandle(ImeHandle.newBuilder().setHandle(dictionaryHandle).build())
            setLocale(locale)
            // prevWords.codes must be an IntArray; each code is boxed into the list the builder
            // takes.
            val codes = prevWords!!.codes as IntArray
            val codeList = ArrayList<Int>(codes.size)
            for (code in codes) {
                codeList.add(code)
            }
            addAllOptionsArray(codeList)
            addAllPrevWordsInfo(r_2.Y(elementType))
            addAllDictionarySessions(MappedIterable(sessions, ListConverters(11)))
            // Sends indices 0 until pointCount, each mapped through PointMapper(resources, 1), so
            // points past the cap are never read.
            addAllPoints(MappedIterable(RangeUtils.indices(pointCount), PointMapper(resources, 1)))
            setPackageName(packageName)
            setFieldActionId(fieldActionId)
            setAge(age)
            setGender(Gender.forNumber(gender))
            // Urgent unless deferral is allowed and urgency is not forced: allowDeferred=true with
            // forceUrgent=false gives false, and every other combination gives true.
            setIsUrgent(!allowDeferred || forceUrgent)
            setFullContext(fullContext)
        }.build()

        // Inside with, names such as suggestions, willAutocorrect and emojis are fields of the
        // native reply.
        return with(Native.DictionaryFacilitator.getSuggestions(request)) {
            suggestions.forEach { s ->
                // type 152 entries are only kept for CJK text
                if (s.typeFlags == 152 && !LocaleFilters.isCjkLocale(s.text)) {
                    return@forEach
                }
                // For type 152 the additional forms are filtered by the same CJK check as the word
                // itself; for other types they are passed through as they are.
                result.add(
                    SuggestedWord(
                        s.text,
                        s.typeFlags,
                        s.groupId,
                        s.tag,
                        if (s.typeFlags != 152) s.additionalFormsList else s.additionalFormsList.filter { LocaleFilters.isCjkLocale(it) }
                    )
                )
            }
            // The reply's flags and feature values overwrite whatever result held; the suggestions
            // above are appended to it, not swapped in.
            result.pending = willAutocorrect
            result.state = PersonalizationData(FeatureSet(autocorrectFeatures.values))
            result.complete = isBlocked
            result.candidates = ArrayList(emojis.filter { LocaleFilters.isCjkLocale(it) })

            // Returns the same WordList2 the caller passed in.
            result
        }
    }

    /**
     * Builds the proximity-info request from the dictionary handle, input and sessions, then packs
     * the native key index into a StoreRange2: the fallback index as value and the key index
     * serialized to bytes as payload.
     */
    override fun createResult(
        numberOfCpu: Int,
        resolution: Int,
        dictionaryHandle: Long,
        resources: FullscreenElement?,
        elementType: ElementType,
        text: String,
        locale: String?,
        appName: String?,
        sessions: ArrayList<Any>?
    ): StoreRange2 {

        val req = SessionInfo.newBuilder()
            .apply {
                setLocale(locale)
                setProximityInfo(ImeHandle.newBuilder().setHandle(dictionaryHandle).build())
                setInput(text)
                addAllDictionarySessions(MappedIterable(sessions, ItemConverters(8)))
                addAllPrevWordsInfo(r_2.Y(elementType))
                setNumberOfCpu(numberOfCpu)
                setResolution(resolution)
                setAppName(appName)
                // Points are added only when resources is present, and their count is not capped
                // as it is in suggest.
                resources?.let {
                    addAllPoints(MappedIterable(RangeUtils.indices((it.data as IntField).count), PointConverters(5, it)))
                }
            }.build()

        val prox = Native.ProximityInfo.computeKeyIndex(req)
        val result = StoreRange2(3)
        result.value = prox.fallbackKeyIndex
        result.payload = prox.keyIndex.toByteArray()
        return result
    }

    /**
     * Fetches the voice commands for a dictionary and field action; every returned command becomes
     * a SuggestedWord with type 12, its action as group, tag "STATIC" and no extra forms.
     */
    override fun createWordListFromInfo(
        localeList: LocaleList2?,
        fieldActionId: Int,
        dictionaryHandle: Long
    ): WordList2 {

        val result = WordList2(false)
        val actionReq = VoiceCommandAction.newBuilder()
            .setDictionary(
                Dictionary.newBuilder()
                    .setDictionary(dictionaryHandle)
            )
            .clearVoiceCommandsMode()
            .setFieldActionId(fieldActionId)
            .build()

        val dict = Native.DictionaryFacilitator.getVoiceCommands(actionReq)
        dict.dictionary.forEach { command ->
            result.add(
                SuggestedWord(
                    command.text,
                    12,
                    command.action,
                    "STATIC",
                    emptyList()
                )
            )
        }

        return result
    }

    /**
     * Builds the same kind of request as createResult, with different converter and mapper
     * arguments, and returns the native proximity reply's index and payload as they come.
     */
    override fun createCompletionResult(
        numberOfCpu: Int,
        resolution: Int,
        dictionaryHandle: Long,
        resources: FullscreenElement?,
        elementType: ElementType,
        text: String,
        locale: String?,
        appName: String?,
        sessions: ArrayList<Any>?
    ): ProximityResult {

        val req = ProximityRequest.newBuilder()
            .apply {
                setLocale(locale)
                setProximityInfo(ImeHandle.newBuilder().setHandle(dictionaryHandle).build())
                setInput(text)
                addAllDictionarySessions(MappedIterable(sessions, ListConverters(10)))
                addAllPrevWordsInfo(r_2.Y(elementType))
                setNumberOfCpu(numberOfCpu)
                setResolution(resolution)
                setAppName(appName)
                resources?.let {
                    addAllPoints(MappedIterable(RangeUtils.indices((it.data as IntField).count), PointMapper(it, 0)))
                }
            }.build()

        val prox = Native.ProximityInfo.computeProximity(req)
        return ProximityResult(prox.index, prox.payload)
    }

    /**
     * Sends a count and enabled flag for one word, then reorders the reply's fields into the
     * SuggestionInfo constructor order: score, source, timestamp, text, type.
     */
    override fun createSuggestionInfo(
        text: String,
        score: Int,
        enabled: Boolean,
        dictionaryHandle: Long
    ): SuggestionInfo {

        val entry = EntryUpdate.newBuilder().apply {
            setDictionary(
                Dictionary.newBuilder().setDictionary(dictionaryHandle)
            )
            setWord(text)
            setCount(score)
            setIsEnabled(enabled)
        }.build()

        val changedEntries = Native.DictionaryFacilitator.changeEntry(entry)
        val wordText = changedEntries.text
        val wordScore = changedEntries.score
        val wordSource = changedEntries.source
        val wordType = changedEntries.type
        val wordTimestamp = changedEntries.timestamp
        return SuggestionInfo(wordScore, wordSource, wordTimestamp, wordText, wordType)
    }

    /**
     * Returns the reply's word list as it comes; the mode is cleared, so the request carries only
     * the items and text.
     */
    override fun findWords(text: String, words: ArrayList<Any>?): List<String> {
        val request = ActionRequest.newBuilder().apply {
            addAllItems(MappedIterable(words, ItemConverters(9)))
            setText(text)
            clearMode()
        }.build()

        val dict = Native.DictionaryFacilitator.filterWords(request)
        return dict.dictionary
    }
}
