package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

/**
 * After its tag the fields are parcelled in constructor order, with the theme serialized.
 */
data class ManagingPlusDevices(
    val uid: AccountUid,
    val locationId: Long,
    override val theme: SlothTheme,
    val service: String,
    val brand: String
) : SlothVariant(type = 17), ThemedVariant
