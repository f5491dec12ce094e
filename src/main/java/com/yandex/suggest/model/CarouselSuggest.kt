/*
 * Models a carousel suggest as a FactSuggest that carries a list of fact suggests and optional
 * carousel metadata. The constructor fixes the weight at 0.0, the source type at "ONLINE" and both
 * the deletable and insertable flags at false, and it passes text to the parent as the search
 * text. The copy methods rebuild the carousel with a new URI, query text and action map. equals,
 * hashCode and toString all add the meta and the fact list to the parent's fields.
 */
package com.yandex.suggest.model

import android.net.Uri
import com.yandex.suggest.model.carousel.CarouselSuggestMeta

/**
 * Suggest type for suggests-Carousel.
 * @see CarouselSuggestMeta
 */
class CarouselSuggest(text: String, title: String, uri: Uri, serverSrc: String?, meta: CarouselSuggestMeta?,
                      /**
                       * List of fact suggests
                       */
                      val factSuggests: ArrayList<FactSuggest>,
                      queryText: String?, map: Map<String, String>?
) : FactSuggest(text, title, text, 0.0, meta, uri, queryText, map, "ONLINE", serverSrc, false, false) {

    /**
     * Kept with its concrete type so that copies can hand the same meta back to the constructor.
     */
    val carouselMeta: CarouselSuggestMeta? = meta

    override fun describeFields(): String {
        return (super.describeFields() + ", factSuggests=["
                + factSuggests.joinToString(", ") + "]")
    }

    /**
     * Searching uses the title, not the text that the parent was given as its search text.
     */
    override fun getSearchText(): String {
        return title
    }

    @Type
    override fun getType(): Int {
        return 20
    }

    override fun copyWithUri(suggestUri: Uri, queryText: String?, actionMap: Map<String, String>?): FullSuggest {
        // The copy gets the same factSuggests list reference, so both suggests share one list.
        return CarouselSuggest(text, title, suggestUri, serverSrc, carouselMeta, factSuggests, queryText, actionMap)
    }

    override fun copyFactWithUri(suggestUri: Uri, queryText: String?, actionMap: Map<String, String>?): FactSuggest {
        return CarouselSuggest(text, title, suggestUri, serverSrc, carouselMeta, factSuggests, queryText, actionMap)
    }

    public override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false

        val that = o as CarouselSuggest

        // The comparison is null-safe: two null metas count as equal, and a null meta never equals
        // a non-null one.
        if (if (carouselMeta != null) carouselMeta != that.carouselMeta else that.carouselMeta != null) return false
        return if (factSuggests != that.factSuggests) false else true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (carouselMeta?.hashCode() ?: 0)
        result = 31 * result + factSuggests.hashCode()
        return result
    }

    override fun toString(): String {
        return "CarouselSuggest{${describeFields()}}"
    }
}
