// Stand-in: the sign-in SDK's "no client credentials for the environment" error (shrunk g_2), not in the tree.
package com.yandex.passport.api.exception

import com.yandex.passport.internal.Environment

class g_2(environment: Environment) : Exception("No client credentials for $environment")
