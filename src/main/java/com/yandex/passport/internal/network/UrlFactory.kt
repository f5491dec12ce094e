package com.yandex.passport.internal.network

import com.yandex.passport.common.resources.ResourcesHolder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.config.StoredValueReader
import com.yandex.passport.internal.config.template.TemplateHolder
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.properties.FlowPair

/**
 * Gives the URLs of the account backend: the URL stored for an account's location (the backend
 * that issued its token) when there is one, else the environment's default from the templates.
 * The process component builds it with the properties' flows, the stored values, the flags and
 * resources; the backend calls read only the stored values and the templates.
 */
class UrlFactory(
    @JvmField val flowPair: FlowPair,
    @JvmField val storedValueReader: StoredValueReader,
    @JvmField val flagRepository: FlagRepository,
    @JvmField val resourcesHolder: ResourcesHolder,
    @JvmField val templateHolder: TemplateHolder,
) {
    /** The backend base URL for [environment], at [locationId]'s backend when one is stored. */
    fun createUrl(environment: Environment, locationId: Long?): String =
        storedValueReader.getStoredValue(environment, locationId)?.takeIf { it.isNotBlank() }
            ?: templateHolder.backendUrl(environment)

    /** The base URL of [environment]'s backend with no location. */
    fun getBaseUrl(environment: Environment): String = createUrl(environment, null)
}
