/*
 * Event holding the account, its uid, a numeric login action and an optional additional response.
 */
package com.yandex.passport.sloth

import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.internal.account.MasterAccount

internal data class SlothLoginResult(
    val account: MasterAccount,
    val uid: AccountUid,
    val loginAction: Int,
    val additionalActionResponse: String?
) : SlothEvent {
    /**
     * loginAction is printed through SlothEnumMappings.authModeName instead of as the raw int.
     */
    override fun toString(): String {
        val temp =
            "SlothLoginResult(account=$account, uid=$uid, loginAction=${SlothEnumMappings.authModeName(loginAction)}, additionalActionResponse=$additionalActionResponse)"
        return temp
    }
}
