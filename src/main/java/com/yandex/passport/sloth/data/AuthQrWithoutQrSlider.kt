/*
 * Variant holding an optional uid and a browser name. Its type number is the SlothParams
 * parcel-tag constant, 13.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

data class AuthQrWithoutQrSlider(
    val uid: AccountUid?,
    val browserName: String
) : SlothVariant(type = SlothParams.VARIANT_TYPE_QR_WITHOUT_QR_SLIDER)
