package com.yandex.suggest.json

import android.util.JsonReader
import android.util.JsonToken
import com.yandex.suggest.SuggestFactoryImpl
import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.model.EnrichmentContext
import com.yandex.suggest.utils.JsonUtils
import java.io.IOException

/**
 * Reads the typed entries ([type, ...]) that follow the word list of the suggest reply, up to the
 * extension object or the reply's end, into the container of the reply's nav/fact suggests.
 * Entries of a type this build reads no meta for (fact, nav) are passed over.
 */
object SuggestJsonReaderCompositeNavFact {

    @JvmStatic
    @Throws(IOException::class)
    fun read(
        reader: JsonReader,
        factory: SuggestFactoryImpl,
        query: String?,
        enrichmentContext: EnrichmentContext?
    ): SuggestsContainer {
        val builder = SuggestsContainer.Builder()
        builder.enrichmentContext = enrichmentContext
        while (reader.hasNext() && reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            JsonUtils.skipUntil(reader, JsonToken.END_ARRAY)
            reader.endArray()
        }
        return builder.build()
    }
}
