/*
 * Parses a suggest server reply, read as UTF-8 JSON, into a SuggestResponse. The reply is one
 * top-level array read strictly in order: its first string is skipped, the second becomes the
 * request text, and the third is a list of word-suggest tuples. The nav/fact suggests that follow
 * are read by SuggestJsonReaderCompositeNavFact. An optional trailing object carries the extension
 * fields. Every suggest created here gets its source type from the shared onlineFactory. Each step
 * depends on the reader sitting exactly where the step before it left off, so reordering any read
 * desynchronises the rest of the parse.
 */
package com.yandex.suggest.json

import android.util.JsonReader
import android.util.JsonToken
import com.yandex.searchlib.json.JsonAdapter
import com.yandex.suggest.SuggestFactoryImpl
import com.yandex.suggest.SuggestResponse
import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.json.SuggestJsonReaderExtensionPart.Container
import com.yandex.suggest.json.SuggestJsonReaderWord.JsonWordContainer
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.DivSuggest
import com.yandex.suggest.model.EnrichmentContext
import com.yandex.suggest.model.WordSuggest
import com.yandex.suggest.utils.JsonUtils
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Collections

/**
 * parse is the stream entry point, while parseResponse can also be called with a JsonReader that
 * is already positioned at the start of the reply array.
 */
class SuggestResponseAdapter : JsonAdapter<SuggestResponse> {
    @Throws(IOException::class)
    override fun parse(`in`: InputStream): SuggestResponse {
        // use closes the JsonReader after parsing, and with it the wrapped stream, even when
        // parsing throws, so the caller must not reuse the stream afterwards.
        return JsonReader(InputStreamReader(`in`, "UTF-8")).use { reader -> parseResponse(reader) }
    }

    companion object {
        /**
         * One shared instance for all parses; it supplies the source type of each WordSuggest and
         * creates each suggestion from the "suggestions" extension.
         */
        @JvmField
        val onlineFactory: SuggestFactoryImpl = SuggestFactoryImpl("ONLINE")

        @JvmStatic
        @Throws(IOException::class)
        fun parseResponse(reader: JsonReader): SuggestResponse {
            // [query, requestText, [word suggests...], nav/fact suggests..., {extension part}]
            reader.beginArray()
            // The first element is read only to move past it; its value is not kept.
            reader.nextString()
            val requestText = reader.nextString()
            val wordSuggests: ArrayList<WordSuggest> = ArrayList()
            reader.beginArray()
            while (reader.hasNext()) {
                // Entries of the word list that are not arrays are skipped, so a stray scalar or
                // object does not abort the whole response.
                if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                    reader.skipValue()
                    continue
                }
                // [text, weight, {"tpah": [start, _, end]}]
                val wordContainer: JsonWordContainer = JsonWordContainer()
                reader.beginArray()
                val suggest: String = reader.nextString()
                val rank: Double = reader.nextDouble()
                // The third tuple element is optional; without it, or without the "tpah" key,
                // start and end keep whatever JsonWordContainer initialises them to.
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    reader.beginObject()
                    if (JsonUtils.findName(reader, "tpah")) {
                        reader.beginArray()
                        // Only the first and third numbers are used as the highlighted range, and
                        // the middle one is discarded. For example, with "weather" and [0, 9, 4]
                        // the stored highlight is substring(0, 4) = "weat".
                        wordContainer.start = reader.nextInt()
                        reader.nextInt()
                        wordContainer.end = reader.nextInt()
                        // endArray needs the reader at END_ARRAY, so skipUntil is called first to
                        // pass any further elements of the range array.
                        JsonUtils.skipUntil(reader, JsonToken.END_ARRAY)
                        reader.endArray()
                    }
                    JsonUtils.skipUntil(reader, JsonToken.END_OBJECT)
                    reader.endObject()
                }
                // This is the same step for the tuple itself, so tuples longer than three elements
                // still parse.
                JsonUtils.skipUntil(reader, JsonToken.END_ARRAY)
                reader.endArray()
                // substring throws if end exceeds the suggest length or start exceeds end, and
                // that exception ends the whole parse.
                wordSuggests.add(
                    WordSuggest(
                        suggest,
                        rank,
                        wordContainer.start,
                        suggest.substring(wordContainer.start, wordContainer.end),
                        onlineFactory.sourceType
                    )
                )
            }
            reader.endArray()
            // The nav/fact suggests are read straight from the top-level array, right after the
            // word list closes and before the optional extension object.
            val compositeNavContainer: SuggestsContainer =
                SuggestJsonReaderCompositeNavFact.read(reader, onlineFactory, null, null)

            var prefetchBrowserSwitch: String? = null
            var contextFull: EnrichmentContext? = null
            var swNavigational: java.util.ArrayList<BaseSuggest>? = null
            var compositeNav: SuggestsContainer? = null
            var newMayAds: Boolean = false
            // The extension object is optional; when it is absent, every extension value keeps its
            // null or false default.
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "search_text" -> {
                            reader.beginObject()
                            var text: String? = null
                            // This loop tests for END_OBJECT rather than calling hasNext, and
                            // reads "continuation" only to skip past it.
                            while (reader.peek() != JsonToken.END_OBJECT) {
                                when (reader.nextName()) {
                                    "text" -> text = reader.nextString()
                                    "continuation" -> reader.nextString()
                                    else -> if (reader.hasNext()) {
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                            // Enrichment context exists only when "text" was present; an empty
                            // object yields null.
                            contextFull = if (text != null) EnrichmentContext(text) else null
                        }
                        "suggestions" -> {
                            // The list is created on seeing the key, so a present but empty
                            // "suggestions" array gives an empty list, while an absent key leaves
                            // null.
                            swNavigational = java.util.ArrayList()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                                    reader.skipValue()
                                    continue
                                }
                                reader.beginArray()
                                val nextSuggestion: String = reader.nextString()
                                val rank: Double = reader.nextDouble()
                                // The source defaults to an empty string when there is no metadata
                                // object or no "src" key, so the flag below is true only for an
                                // exact "Pers".
                                var source: String? = ""
                                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                    reader.beginObject()
                                    if (JsonUtils.findName(reader, "src")) {
                                        source = reader.nextString()
                                    }
                                    JsonUtils.skipUntil(reader, JsonToken.END_OBJECT)
                                    reader.endObject()
                                }
                                JsonUtils.skipUntil(reader, JsonToken.END_ARRAY)
                                reader.endArray()
                                swNavigational.add(
                                    onlineFactory.createSuggest(
                                        nextSuggestion,
                                        source,
                                        rank,
                                        "Pers" == source,
                                        true
                                    )
                                )
                            }
                            reader.endArray()
                        }
                        "turboapps" -> {
                            // The "turboapps" value is an array that wraps content in the same
                            // shape the composite nav/fact reader consumes.
                            reader.beginArray()
                            compositeNav =
                                SuggestJsonReaderCompositeNavFact.read(reader, onlineFactory, null, null)
                            reader.endArray()
                        }
                        "maybe_ads" -> newMayAds = reader.nextBoolean()
                        "instant" -> {
                            reader.beginObject()
                            if (JsonUtils.findName(reader, "prefetch")) {
                                reader.beginArray()
                                // Only the first element of "prefetch" is kept; an empty array
                                // gives null.
                                prefetchBrowserSwitch = if (reader.hasNext()) reader.nextString() else null
                                JsonUtils.skipUntil(reader, JsonToken.END_ARRAY)
                                reader.endArray()
                            } else {
                                // An "instant" object without "prefetch" resets the value to null,
                                // even if an earlier key had set it.
                                prefetchBrowserSwitch = null
                            }
                            JsonUtils.skipUntil(reader, JsonToken.END_OBJECT)
                            reader.endObject()
                        }
                        else -> reader.skipValue()
                    }
                }
                JsonUtils.skipUntil(reader, JsonToken.END_OBJECT)
                reader.endObject()
            }
            // unmodifiableList is a read-only view over the container's list, not a copy.
            val compResult: List<BaseSuggest>? = if (compositeNav != null) {
                Collections.unmodifiableList(compositeNav.suggests)
            } else {
                null
            }
            val extSect: Container = Container(
                prefetchBrowserSwitch,
                contextFull,
                swNavigational,
                compResult,
                newMayAds
            )
            // When search text is present, it is copied onto every DivSuggest of the main nav/fact
            // container; suggests of other types are left untouched.
            contextFull?.let {
                val divSuggests: List<BaseSuggest> =
                    Collections.unmodifiableList(compositeNavContainer.suggests)
                for (source: BaseSuggest in divSuggests) {
                    if (source is DivSuggest) {
                        source.searchText = it.text
                    }
                }
            }
            return SuggestResponse(
                requestText,
                extSect.prefetch,
                extSect.enrichmentContext,
                wordSuggests,
                compositeNavContainer,
                extSect.suggestions,
                extSect.turboApps,
                extSect.maybeAds
            )
        }
    }
}
