package com.yandex.passport.internal.credentials

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.properties.CredentialsProperties
import com.yandex.passport.internal.properties.PassportProperties

/**
 * The client credentials the SDK's requests are signed with, as the host app's properties
 * configure them per environment. The network clients read [config] (through
 * AbstractValueDecoder.getCredentialsForEnvironment, which falls back to the built-in pairs);
 * [getCredentials] gives only a configured pair, or null.
 */
class CredentialsProvider(private val properties: PassportProperties) {

    /** The configured credentials by environment. */
    @JvmField
    val config: CredentialsProperties = properties

    /** The same configuration, under the name some callers read it by. */
    val credentials: CredentialsProperties get() = config

    fun getCredentials(environment: Environment): ClientCredentials? = properties.credentialsFor(environment)
}
