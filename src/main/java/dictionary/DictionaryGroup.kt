package dictionary

import android.content.Context

import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

import ru.yandex.androidkeyboard.nativecode.Native
import ru.yandex.androidkeyboard.nativecode.Protos

/**
 * The dictionaries of one locale in the native engine. reset opens them again on a background
 * thread; loadLatch opens when they are loaded. Lookups before the first reset find nothing.
 */
class DictionaryGroup {

    @Volatile
    var loadLatch = CountDownLatch(0)
        private set

    @Volatile
    private var dictionary = 0L

    var locale: Locale? = null
        private set

    /**
     * The engine has no contacts or personal dictionaries of the spell checker's own, so
     * useContacts and usePersonalizedDicts are kept but add no words; dictNamePrefix would name
     * the personal dictionary files.
     */
    var useContacts = false
        private set

    fun reset(
        context: Context?,
        locale: Locale,
        useContacts: Boolean,
        usePersonalizedDicts: Boolean,
        dictNamePrefix: String,
        listener: Any?
    ) {
        val latch = CountDownLatch(1)
        loadLatch = latch
        this.useContacts = useContacts
        loader.execute {
            try {
                Native.loadLibrary({ System.loadLibrary(it) }, false)
                val opened = Native.BinaryDictionary.open(
                    Protos.TDictionaryOpenParams.newBuilder().setLanguage(locale.language).build()
                ).dictionary
                synchronized(this) {
                    closeDictionary()
                    dictionary = opened
                    this.locale = locale
                }
            } finally {
                latch.countDown()
            }
        }
    }

    /** True when the word is in the main dictionary or was learnt from the user. */
    fun isValidWord(word: String): Boolean = synchronized(this) {
        dictionary != 0L && Native.BinaryDictionary.checkWord(
            Protos.TCheckWordParams.newBuilder()
                .setDictionary(handle())
                .setWord(word)
                .build()
        ).result >= 0
    }

    /** The engine's corrections of a typed word, best first. */
    fun getSuggestions(word: String, limit: Int): List<String> = synchronized(this) {
        if (dictionary == 0L) return emptyList()
        val result = Native.DictionaryFacilitator.getSuggestions(
            Protos.TGetSuggestionsRequest.newBuilder()
                .addDictionarySessions(Protos.TDictionarySession.newBuilder().setDictionary(handle()))
                .setLocale(locale?.language ?: "")
                .setInput(word)
                .build()
        )
        result.suggestionsList.map { it.text }.filter { it != word }.take(limit)
    }

    fun close() = synchronized(this) {
        closeDictionary()
    }

    private fun handle() = Protos.TDictionaryNativeHandle.newBuilder().setDictionary(dictionary).build()

    private fun closeDictionary() {
        if (dictionary != 0L) {
            Native.BinaryDictionary.close(handle())
            dictionary = 0L
        }
    }

    private companion object {
        val loader = Executors.newSingleThreadExecutor { Thread(it, "SpellCheckerDictionaryLoader") }
    }
}
