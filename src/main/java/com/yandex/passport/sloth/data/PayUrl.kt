package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

/**
 * Payment url for the account together with its pay session id
 */
internal data class PayUrl(
    val url: String,
    val uid: AccountUid,
    val paySessionId: String
) : SlothVariant(16) {

    /**
     * Spells out all three properties, including paySessionId, in declaration order.
     */
    override fun toString(): String = "PayUrl(url=$url, uid=$uid, paySessionId=$paySessionId)"

}
