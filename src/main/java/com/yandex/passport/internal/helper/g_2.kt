// Stand-in: the sign-in SDK's SMS sign-in/registration helper (shrunk g_2), not in the tree; constructor + called members only: there are no client credentials and no sign-in service, so every sign-in fails.
package com.yandex.passport.internal.helper

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.network.response.f_2
import java.io.IOException

class g_2 {
    /** The client credentials of an environment. */
    @JvmField val b = CredentialsProvider()

    /** The network client the registration request goes through. */
    @JvmField val d: Any? = null

    /** Signs in by an SMS-confirmed track: the sign-in service is not available. */
    fun a(environment: Environment, trackId: String?): Any = throw IOException("The sign-in service is not available")

    /** Signs in the account that a registration answered: the sign-in service is not available. */
    fun b(environment: Environment, response: f_2, phoneNumber: String, from: AnalyticsFromValue?): Any =
        throw IOException("The sign-in service is not available")

    class CredentialsProvider {
        /** The client credentials of the environment: none. */
        fun a(environment: Environment): Credentials? = null
    }

    class Credentials {
        /** The client id. */
        fun w0(): String? = null
    }
}
