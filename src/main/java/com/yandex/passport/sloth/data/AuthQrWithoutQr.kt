/*
 * Unthemed variant of type 12 holding a uid and a url, with hand-written value methods. Two
 * instances are equal when both url and uid match, and the hash is 31 × url hash + uid hash, so it
 * stays consistent with equals.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

class AuthQrWithoutQr(
    val uid: AccountUid,
    val url: String,
) : SlothVariant(type = 12) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthQrWithoutQr) return false
        if (url != other.url) return false
        if (uid != other.uid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + uid.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthQrWithoutQr(url=$url, uid=$uid)"
    }
}
