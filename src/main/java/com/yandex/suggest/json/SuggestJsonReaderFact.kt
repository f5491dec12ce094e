/*
 * Turns one fact entry of a suggest response into a FactSuggest, TranslationSuggest or
 * StocksSuggest. JsonFactContainer first pulls the entry's positional elements and its optional
 * meta object off the shared JsonReader. readFactSuggest then derives the full, shown and searched
 * texts from them and picks the suggest class from the meta type. Because parsing consumes the
 * reader, the container must be built before anything else reads from it, and a malformed meta
 * block aborts the whole entry with an exception.
 */
package com.yandex.suggest.json

import android.net.Uri
import android.util.JsonReader
import android.util.JsonToken
import com.yandex.suggest.SuggestFactoryImpl
import com.yandex.suggest.model.FactSuggest
import com.yandex.suggest.model.StocksSuggest
import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.model.TranslationSuggest
import com.yandex.suggest.model.fact.ChartData
import com.yandex.suggest.model.fact.FactSuggestMeta
import com.yandex.suggest.model.fact.StockDiff
import com.yandex.suggest.model.fact.StocksSuggestMeta
import com.yandex.suggest.model.fact.TranslationSuggestMeta
import com.yandex.suggest.utils.JsonUtils
import com.yandex.suggest.utils.Log
import com.yandex.suggest.utils.StringUtils
import debug.DebugFlags
import java.io.IOException

abstract class SuggestJsonReaderFact {

    companion object {
        /**
         * Reads one fact entry from reader, which must sit at the entry's title element, and
         * builds the matching suggest. A given query is normalized into the prepared query;
         * otherwise the meta type is normalized in its place.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFactSuggest(reader: JsonReader,
                            factory: SuggestFactoryImpl,
                            query: String?): FactSuggest {
            val container = JsonFactContainer(reader)
            val metaFact = container.meta
            val metaType = metaFact?.type

            val metaLink = container.link
            val metaTitle = container.title
            val metaSubtitleStr = container.subtitle
            // The link, when present, is the full title; otherwise the title stands in. Example:
            // title "Paris", subtitle "capital", link "L" gives full title "L", shown title
            // "Paris" and search text "L". With no link the full title is "Paris", the shown title
            // "capital" and the search text "Paris".
            val fullTitleStr: String = (metaLink ?: metaTitle)!!
            val searchText: String
            // Entity facts search by their subtitle instead of the link.
            searchText = if ("entity" == metaType) {
                (metaSubtitleStr ?: metaTitle)!!
            } else {
                (metaLink ?: metaTitle)!!
            }
            // The raw title is shown only when a link took the full-title slot; otherwise the
            // subtitle is shown, or an empty string if that is null too.
            val title: String = (if (metaLink != null) metaTitle else metaSubtitleStr) ?: ""

            val serverSrc = factory.sourceType
            val queryPrepared = StringUtils.normalize(query ?: metaType)
            // Translation and stocks suggests need the meta block. Any other meta type, or no meta
            // at all, becomes a plain FactSuggest.
            return if (metaFact != null && "mt" == metaType) {
                val uri: Uri = SuggestHelper.buildSearchUri(searchText)
                val translationData = metaFact.translation
                val translationMeta = TranslationSuggestMeta(
                        metaType,
                        metaFact.image,
                        title,
                        translationData.transcription,
                        translationData.lang,
                        translationData.segmentation,
                        translationData.reverse)
                TranslationSuggest(
                        fullTitleStr,
                        title,
                        0.0,
                        uri,
                        null,
                        metaFact.queryParams,
                        serverSrc, queryPrepared,
                        false,
                        false,
                        translationMeta
                )
            } else if (metaFact != null && "stocks" == metaType) {

                // Stocks suggests search by the meta searchQuery rather than by the search text
                // derived above.
                val searchQuery: String = metaFact.searchQuery
                val searchUri: Uri = SuggestHelper.buildSearchUri(searchQuery)
                val stocks = metaFact.stocks
                // A parsed stocks object always carries diff, but its length is not checked, so
                // fewer than three elements throws here. Example: ["fall", "-3", "-1%"] gives
                // StockDiff(0, "-3", "-1%").
                val stockDiffStr = stocks.diff!!

                // Only these two direction words are accepted, and any other word fails the whole
                // entry.
                val state = when (stockDiffStr[0]) {
                    "growth" -> 1
                    "fall" -> 0
                    else -> throw IllegalArgumentException("State for diff value must have growth or fall value but is " + stockDiffStr[0])
                }

                val stockDiff = StockDiff(state, stockDiffStr[1], stockDiffStr[2])

                // A chart exists only when points were sent. The legends and the Y bounds are
                // passed as read and may be null.
                val chartData: ChartData? = stocks.points?.let {
                    ChartData(it,
                            stocks.dateLegend,
                            stocks.priceLegend,
                            stocks.minY,
                            stocks.maxY)
                }

                val stockSuggest = StocksSuggestMeta(
                        metaType,
                        metaFact.image,
                        stocks.price,
                        stockDiff,
                        chartData)
                StocksSuggest(
                        fullTitleStr,
                        title,
                        searchQuery,
                        0.0,
                        searchUri,
                        null,
                        metaFact.queryParams,
                        serverSrc, queryPrepared,
                        false,
                        false,
                        stockSuggest
                )
            } else {
                // Plain facts keep only color, type and image from the meta. That color is what
                // SuggestImageLoaderStatic looks up to tint traffic suggests.
                val metaFactSuggest = metaFact?.let {
                    FactSuggestMeta.Builder().apply {
                        color(metaFact.color)
                        type(metaFact.type)
                        image(metaFact.image)
                    }.build()
                }
                val uri: Uri = SuggestHelper.buildSearchUri(searchText)
                FactSuggest(
                        fullTitleStr,
                        title,
                        searchText,
                        0.0,
                        metaFactSuggest,
                        uri,
                        null,
                        metaFact?.queryParams,
                        serverSrc, queryPrepared,
                        false,
                        false
                )
            }
        }
    }

    /**
     * Reads a fact entry's positional elements in order: title and subtitle as strings, an
     * optional link, one ignored element, then an optional meta object. Only elements up to the
     * meta are consumed, so the array end and any later elements stay with the caller.
     */
    open class JsonFactContainer @Throws(IOException::class) constructor(reader: JsonReader) {

        val title: String?
        val subtitle: String?
        val link: String?
        val meta: FactMetaContainer?

        init {
            title = reader.nextString()
            subtitle = reader.nextString()
            // A non-string third element, such as a JSON null, is skipped to keep the reader
            // aligned, and the fact counts as having no link.
            link = if (reader.hasNext()) {
                if (reader.peek() === JsonToken.STRING) {
                    reader.nextString()
                } else {
                    reader.skipValue()
                    null
                }
            } else {
                null
            }
            // The fourth element is skipped whatever its type.
            if (reader.hasNext()) {
                reader.skipValue()
            }
            // With no fifth element the fact has no meta, and readFactSuggest builds a plain
            // FactSuggest.
            if (reader.hasNext()) {
                val metaContainer = FactMetaContainer()
                reader.beginObject()
                // Keys may come in any order, and a repeated key overwrites the earlier value.
                // Unknown keys go through skipValue, so nested unknown structures are consumed
                // whole.
                while (reader.hasNext() && reader.peek() === JsonToken.NAME) {
                    val name = reader.nextName()
                    val rf = DebugFlags.logging
                    when (name ?: "") {
                        "type" -> {
                            metaContainer.type = reader.nextString()
                        }
                        "color" -> {
                            metaContainer.color = reader.nextString()
                        }
                        "mt" -> {
                            // The translation object must carry all four fields in any order. A
                            // missing field aborts the entry with an IOException that has no
                            // message.
                            val translation = TranslationDataContainer()
                            reader.beginObject()
                            while (reader.hasNext() && reader.peek() === JsonToken.NAME) {
                                val nameInsideTr = reader.nextName()
                                when (nameInsideTr ?: "") {
                                    "transcription" -> {
                                        translation.transcription = reader.nextString()
                                    }
                                    "lang" -> {
                                        translation.lang = reader.nextString()
                                    }
                                    "segmentation" -> {
                                        translation.segmentation = reader.nextString()
                                    }
                                    "reverse" -> {
                                        // reverse is read with nextBoolean, so it must be a JSON
                                        // boolean.
                                        translation.reverse = reader.nextBoolean()
                                    }
                                    else -> {
                                        if (rf.isEnabled()) {
                                            rf.isEnabled()
                                        }
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                            if (translation.transcription == null ||
                                    translation.lang == null ||
                                    translation.segmentation == null ||
                                    translation.reverse == null) {
                                throw IOException()
                            }
                            metaContainer.translation = translation
                        }
                        "stocks" -> {
                            // A stocks object must have price and diff. The chart block and each
                            // of its fields are optional.
                            val stocks = StocksDataContainer()
                            reader.beginObject()
                            while (reader.hasNext() && reader.peek() === JsonToken.NAME) {
                                val stocksName = reader.nextName()
                                when (stocksName ?: "") {
                                    "price" -> {
                                        stocks.price = reader.nextString()
                                    }
                                    "chart" -> {
                                        reader.beginObject()
                                        while (reader.hasNext() && reader.peek() === JsonToken.NAME) {
                                            val chartName = reader.nextName()
                                            when (chartName ?: "") {
                                                "points" -> {
                                                    // The arrays are read element by element through
                                                    // JsonUtils.readArray with the given reader method:
                                                    // nextDouble for points, nextString for the legends.
                                                    stocks.points = JsonUtils.readArray(reader, JsonReader::nextDouble)
                                                }
                                                "minY" -> {
                                                    stocks.minY = reader.nextDouble()
                                                }
                                                "maxY" -> {
                                                    stocks.maxY = reader.nextDouble()
                                                }
                                                "dateLegend" -> {
                                                    stocks.dateLegend = JsonUtils.readArray(reader, JsonReader::nextString)
                                                }
                                                "priceLegend" -> {
                                                    stocks.priceLegend = JsonUtils.readArray(reader, JsonReader::nextString)
                                                }
                                                else -> {
                                                    Log.logFormatted("[StocksDataContainer]", "Unknown field: %s", chartName)
                                                    reader.skipValue()
                                                }
                                            }
                                        }
                                        reader.endObject()
                                    }
                                    "diff" -> {
                                        stocks.diff = JsonUtils.readArray(reader, JsonReader::nextString)
                                    }
                                    else -> {
                                        Log.logFormatted("[StocksDataContainer]", "Unknown field: %s", stocksName)
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                            if (stocks.price == null || stocks.diff == null) {
                                throw IOException()
                            }
                            metaContainer.stocks = stocks
                        }
                        "searchQuery" -> {
                            metaContainer.searchQuery = reader.nextString()
                        }
                        "queryParams" -> {
                            reader.beginObject()
                            // LinkedHashMap keeps the server's parameter order, and a repeated
                            // name keeps its last value. Values go through nextString, which
                            // accepts strings and numbers but throws on objects, arrays or
                            // booleans.
                            val queryParams = LinkedHashMap<String, String>()
                            while (reader.hasNext()) {
                                queryParams[reader.nextName()] = reader.nextString()
                            }
                            reader.endObject()
                            metaContainer.queryParams = queryParams
                        }
                        "icon", "img" -> {
                            // Both keys fill the same image slot, so if both appear the later one
                            // wins.
                            metaContainer.image = SuggestJsonReaderMetaNetworkImage.read(reader)
                        }
                        else -> {
                            if (rf.isEnabled()) {
                                rf.isEnabled()
                            }
                            reader.skipValue()
                        }
                    }
                }
                // The loop stops only at the object end, so endObject finds every key consumed and
                // the reader is left after the meta object.
                reader.endObject()
                // meta is assigned only once the whole object parsed without throwing.
                meta = metaContainer
            } else {
                meta = null
            }
        }
    }
}
