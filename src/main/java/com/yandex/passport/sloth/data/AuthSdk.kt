/*
 * Variant of type 11 holding a client id, a response type, login properties, a force-confirm flag,
 * the selected uid, an optional caller app id and a state string.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.sloth.dependencies.SlothLoginProperties
import variant.SlothVariant

data class AuthSdk(
    val clientId: String,
    val responseType: String,
    val properties: SlothLoginProperties,
    val forceConfirm: Boolean,
    val selectedUid: AccountUid,
    val callerAppId: String?,
    val state: String
) : SlothVariant(type = 11)
