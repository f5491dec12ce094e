/*
 * Variant of type 15 holding a uid, a location id and a theme through ThemedVariant.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

data class AccountDeleteForever(
    val uid: AccountUid,
    val locationId: Long,
    override val theme: SlothTheme,
) : SlothVariant(type = 15), ThemedVariant
