package com.yandex.passport.internal.network

import com.yandex.passport.common.resources.ResourcesHolder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.config.StoredValueReader
import com.yandex.passport.internal.config.template.TemplateHolder
import com.yandex.passport.api.PassportUrlType
import com.yandex.passport.internal.flags.Flag
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.properties.FlowPair

/**
 * Gives the URLs of the account backend: the URL stored for an account's location (the backend
 * that issued its token) when there is one, else the environment's default from the templates.
 * The process component builds it with the properties' flows, the stored values, the flags and
 * resources; the backend calls read only the stored values and the templates. It is the component's base URL
 * dispatcher: the backend clients take it as their NetworkConfig.
 */
class UrlFactory(
    @JvmField val flowPair: FlowPair,
    @JvmField val storedValueReader: StoredValueReader,
    @JvmField val flagRepository: FlagRepository,
    @JvmField val resourcesHolder: ResourcesHolder,
    @JvmField val templateHolder: TemplateHolder,
) : NetworkConfig(templateHolder) {
    /** The backend base URL for [environment], at [locationId]'s backend when one is stored. */
    fun createUrl(environment: Environment, locationId: Long?): String =
        storedValueReader.getStoredValue(environment, locationId)?.takeIf { it.isNotBlank() }
            ?: templateHolder.backendUrl(environment)

    /** The base URL of [environment]'s backend with no location. */
    fun getBaseUrl(environment: Environment): String = createUrl(environment, null)

    /** The address put in place of [type]'s built-in one for [environment] by [flag], or null when none is set. */
    @Suppress("UNUSED_PARAMETER")
    fun getOverriddenUrl(environment: Environment, type: PassportUrlType, flag: Flag<String?>): String? =
        flagRepository[flag]?.takeIf { it.isNotBlank() }

    /** [type]'s address for [environment]: the one [flag] sets, else the one [fallback] gives. */
    @Suppress("UNUSED_PARAMETER")
    fun resolveUrl(
        environment: Environment,
        type: PassportUrlType,
        tldKey: Long?,
        flag: Flag<String?>,
        fallback: () -> String,
    ): ResolvedUrl = ResolvedUrl(getOverriddenUrl(environment, type, flag) ?: fallback())

    /** A resolved web address. */
    class ResolvedUrl(@JvmField val url: String)

    companion object {
        /**
         * The top-level domain of the frontend for the region [tldKey]: the regions' own domains
         * are given nowhere, so every region gets "ru" (the team environments' hosts take none).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getTld(environment: Environment, tldKey: Long?): String = "ru"
    }
}
