package com.yandex.suggest.json

import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.EnrichmentContext

/**
 * The optional extension object that closes the suggest reply.
 */
class SuggestJsonReaderExtensionPart {

    /** What the extension object held: prefetch URL, enrichment context, suggestions, turboapps, maybe_ads. */
    class Container(
        @JvmField val prefetch: String?,
        @JvmField val enrichmentContext: EnrichmentContext?,
        @JvmField val suggestions: ArrayList<BaseSuggest>?,
        @JvmField val turboApps: List<BaseSuggest>?,
        @JvmField val maybeAds: Boolean
    )
}
