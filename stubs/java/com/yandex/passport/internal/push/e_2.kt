// Stand-in: the sign-in SDK's push subscription service (shrunk e_2), not in the tree; e(platform, token) would subscribe the accounts to pushes with the token: here there are no accounts, so it subscribes nothing.
package com.yandex.passport.internal.push

import com.yandex.passport.api.PushPlatform

open class e_2 {
    open suspend fun e(platform: PushPlatform, token: String?) {
    }
}
