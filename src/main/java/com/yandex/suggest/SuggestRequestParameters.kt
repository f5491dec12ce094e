package com.yandex.suggest

import com.yandex.suggest.ads.AdsConfiguration
import com.yandex.suggest.div.DivConfiguration
import com.yandex.suggest.enrichmentcontext.EnrichmentContextConfiguration
import com.yandex.suggest.fact.FactConfiguration
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.richnav.RichNavsConfiguration
import com.yandex.suggest.turbo.TurboAppConfiguration
import com.yandex.suggest.word.WordConfiguration

/**
 * Values are read from the state once, when the object is built; later changes to the state do not
 * update these fields.
 */
class SuggestRequestParameters(parameters: SuggestProviderInternal.Parameters, state: SuggestState) :
        CommonSuggestRequestParameters(
                parameters,
                state.sessionId ?: NON_SUGGEST_SESSION_DEFINED,
                state.userIdentity
        ) {

    companion object {
        const val NON_SUGGEST_SESSION_DEFINED = "nonSuggestSessionDefined"
    }

    @JvmField
    val creationTime = System.currentTimeMillis()
    @JvmField
    val sessionId = state.searchContext?.queryText
    @JvmField
    val sessionEnabled = state.showSearchHistory
    @JvmField
    val personalized = state.useLocalHistory
    @JvmField
    val suggestType = state.textSuggestsMaxCount
    @JvmField
    val regionId = state.regionId?.toInt() ?: 0
    @JvmField
    val language = state.langId ?: "ru"
    /**
     * Missing coordinates become NaN rather than 0.0, which is a real position. Since NaN never
     * equals itself, test these with isNaN, not ==.
     */
    @JvmField
    val latitude = state.latitude?.toDouble() ?: Double.NaN
    @JvmField
    val longitude = state.longitude?.toDouble() ?: Double.NaN
    @JvmField
    val text = state.experimentString
    @JvmField
    val richNavsConfiguration: RichNavsConfiguration? = state.richNavsConfiguration
    @JvmField
    val adsConfiguration: AdsConfiguration? = state.adsConfiguration
    @JvmField
    val factConfiguration: FactConfiguration? = state.factConfiguration
    @JvmField
    val turboAppConfiguration: TurboAppConfiguration? = state.turboAppConfiguration
    @JvmField
    val suggestMode: Int = state.suggestFilterMode
    @JvmField
    val divConfiguration: DivConfiguration? = state.divConfiguration
    @JvmField
    val wordConfiguration: WordConfiguration? = state.wordConfiguration
    @JvmField
    val enrichmentContextConfiguration: EnrichmentContextConfiguration? = state.enrichmentContextConfiguration
    @JvmField
    val extraParams = state.extras
}
