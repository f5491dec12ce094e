/*
 * Themed variant of type 17 holding a uid, a location id, a service and a brand. A second
 * constructor builds the same variant from an internal Uid, converting it to an AccountUid.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.common.account.Environment2
import com.yandex.passport.internal.entities.Uid
import variant.SlothVariant

/**
 * The Uid constructor takes the first Environment2 whose integer equals the Uid environment's
 * integer. If no constant matches, first throws NoSuchElementException.
 */
data class ManagingPlusDevices(
    val uid: AccountUid,
    val locationId: Long,
    override val theme: SlothTheme,
    val service: String,
    val brand: String
) : SlothVariant(type = 17), ThemedVariant {
    /** The variant for an account's [uid] (its environment matched by integer, as PassportUiHelpers.toCommonEnvironment does). */
    constructor(uid: Uid, locationId: Long, theme: SlothTheme, service: String, brand: String) : this(
        AccountUid(Environment2.values().first { it.integer == uid.environment.integer }, uid.value),
        locationId, theme, service, brand,
    )
}
