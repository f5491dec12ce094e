// Stand-in: the sign-in SDK's "account not authorized" exception (shrunk name a_2), not in the tree; the client API stand-in never throws it.
package com.yandex.passport.api.exception

class a_2(message: String?) : PassportException(message)
