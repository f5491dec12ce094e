/*
 * Copies a SuggestState into read-only request fields when the object is constructed, so later
 * changes to the state are not seen here. The session id passed to CommonSuggestRequestParameters
 * falls back to NON_SUGGEST_SESSION_DEFINED when the state has none, and nullable state values get
 * fixed defaults.
 */
package com.yandex.suggest

import com.yandex.suggest.ads.AdsConfiguration
import com.yandex.suggest.div.DivConfiguration
import com.yandex.suggest.enrichmentcontext.EnrichmentContextConfiguration
import com.yandex.suggest.fact.FactConfiguration
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.richnav.RichNavsConfiguration
import com.yandex.suggest.turbo.TurboAppConfiguration
import com.yandex.suggest.word.WordConfiguration

class SuggestRequestParameters(parameters: SuggestProviderInternal.Parameters, state: SuggestState) :
        CommonSuggestRequestParameters(
                parameters,
                state.mSessionId ?: NON_SUGGEST_SESSION_DEFINED,
                state.mUserIdentity
        ) {

    companion object {
        /**
         * Fallback session id passed to the superclass whenever state.mSessionId is null.
         */
        const val NON_SUGGEST_SESSION_DEFINED = "nonSuggestSessionDefined"
    }

    @JvmField
    val creationTime = System.currentTimeMillis()
    @JvmField
    val sessionId = state.mSearchContext?.queryText
    @JvmField
    val sessionEnabled = state.mShowSearchHistory
    @JvmField
    val personalized = state.mUseLocalHistory
    @JvmField
    val suggestType = state.mTextSuggestsMaxCount
    @JvmField
    val regionId = state.mRegionId?.toInt() ?: 0
    @JvmField
    val language = state.mLangId ?: "ru"
    @JvmField
    val latitude = state.mLatitude?.toDouble() ?: Double.NaN
    @JvmField
    val longitude = state.mLongitude?.toDouble() ?: Double.NaN
    @JvmField
    val text = state.mExperimentString
    @JvmField
    val richNavsConfiguration: RichNavsConfiguration? = state.mRichNavsConfiguration
    @JvmField
    val adsConfiguration: AdsConfiguration? = state.mAdsConfiguration
    @JvmField
    val factConfiguration: FactConfiguration? = state.mFactConfiguration
    @JvmField
    val turboAppConfiguration: TurboAppConfiguration? = state.mTurboAppConfiguration
    @JvmField
    val suggestMode: Int = state.mSuggestFilterMode
    @JvmField
    val divConfiguration: DivConfiguration? = state.mDivConfiguration
    @JvmField
    val wordConfiguration: WordConfiguration? = state.mWordConfiguration
    @JvmField
    val enrichmentContextConfiguration: EnrichmentContextConfiguration? = state.mEnrichmentContextConfiguration
    @JvmField
    val extraParams = state.extras
}
