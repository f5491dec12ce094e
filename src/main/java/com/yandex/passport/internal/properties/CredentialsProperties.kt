package com.yandex.passport.internal.properties

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ClientCredentials

/** The client credentials that the host app configures, one pair per backend environment. */
interface CredentialsProperties {
    val credentialsByEnvironment: Map<Environment, ClientCredentials>
}
