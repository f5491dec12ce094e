/*
 * Carries an account uid, a location id, an optional phone number, an editable flag and login
 * properties as properties variant 3.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.sloth.dependencies.SlothLoginProperties

/**
 * canGoBack defaults to true when a caller leaves it out.
 */
internal data class PhoneConfirm(
    val uid: AccountUid,
    val locationId: Long,
    val phoneNumber: String?,
    val editable: Boolean,
    override val properties: SlothLoginProperties,
    val canGoBack: Boolean = true
) : PropertiesVariant(3)
