package com.yandex.passport.sloth.data

import com.yandex.passport.internal.entities.Uid
import variant.SlothVariant

/**
 * The sloth page that finishes a member account's authorization when the back end asks for more
 * (a captcha, or the stamp flow): [masterUid] is the member signed in, through the account
 * [authorizedWithUid] and its client id [authorizedWithClientId]; [indicateCaptcha] says that a
 * captcha is what is asked for. Shown in [slothTheme].
 */
data class SlothAuthVariant(
    val authorizedWithUid: Uid,
    val authorizedWithClientId: String?,
    val masterUid: Uid,
    val indicateCaptcha: Boolean,
    val slothTheme: SlothTheme,
) : SlothVariant(type = 19)
