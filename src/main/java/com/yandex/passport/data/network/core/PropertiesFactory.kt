package com.yandex.passport.data.network.core

import androidx.appcompat.widget.A1_2
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.properties.PassportProperties

/**
 * Builds the account library's properties from the builder initializeApplication fills (its
 * slots: a_4 the client credentials by environment, b the analytics params, d the push
 * providers), and copies them for the process component.
 */
object PropertiesFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(builder: A1_2): PassportProperties = PassportProperties(
        null,
        null,
        builder.b as Map<*, *>?,
        builder.d as List<*>?,
        null,
        null,
        (builder.a_4 as Map<Environment, ClientCredentials>?)?.let { LinkedHashMap(it) },
    )

    /** A copy of [properties] (the component gets its own). */
    @JvmStatic
    fun copy(properties: PassportProperties): PassportProperties = PassportProperties(
        properties.packageId,
        properties.packageVersion,
        properties.analyticsParams,
        properties.pushProviders,
        properties.initialState,
        properties.initialError,
        properties.credentialsByEnvironment,
        properties.theme,
    )
}
