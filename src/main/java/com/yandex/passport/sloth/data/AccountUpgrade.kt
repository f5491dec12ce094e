/*
 * Themed variant of type 7 holding a url, uid and force flag. SlothParams parcels it under tag 6,
 * not 7.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

data class AccountUpgrade(
    val url: String,
    val uid: AccountUid,
    override val theme: SlothTheme,
    val isForce: Boolean,
) : SlothVariant(type = 7), ThemedVariant
