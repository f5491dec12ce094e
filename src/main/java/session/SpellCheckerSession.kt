package session

import android.service.textservice.SpellCheckerService
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo

import dictionary.DictionaryGroup

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One client's spell checking, in the locale the client asked for: a word the dictionaries know is
 * in the dictionary, any other word looks like a typo and gets the engine's corrections.
 */
class SpellCheckerSession : SpellCheckerService.Session() {

    private val dictionaryGroup = DictionaryGroup()

    override fun onCreate() {
        val locale = Locale.forLanguageTag(getLocale().replace('_', '-'))
        dictionaryGroup.reset(null, locale, false, false, "spellcheck_", null)
    }

    override fun onGetSuggestions(textInfo: TextInfo, suggestionsLimit: Int): SuggestionsInfo {
        dictionaryGroup.loadLatch.await(LOAD_WAIT_MS, TimeUnit.MILLISECONDS)
        val word = textInfo.text
        if (dictionaryGroup.isValidWord(word)) {
            return SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, arrayOf())
        }
        val suggestions = dictionaryGroup.getSuggestions(word, suggestionsLimit)
        val attributes = if (suggestions.isEmpty()) {
            SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO
        } else {
            SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO or SuggestionsInfo.RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS
        }
        return SuggestionsInfo(attributes, suggestions.toTypedArray())
    }

    override fun onClose() {
        dictionaryGroup.close()
    }

    private companion object {
        const val LOAD_WAIT_MS = 1000L
    }
}
