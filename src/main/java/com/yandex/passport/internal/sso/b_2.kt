package com.yandex.passport.internal.sso

import com.yandex.passport.internal.AccountRow

/** One account of an SSO bundle: its last action [a] and, when the bundle carried it, its account row [b]. */
class b_2(@JvmField val a: a_2, @JvmField val b: AccountRow?) {
    companion object {
        /** The per-account keys a bundle must hold for the row to be read back. */
        @JvmField
        val c: List<String> = listOf("name", "token", "user-info-body", "user-info-meta", "stash-body")
    }
}
