/*
 * Holds a registration track, the phone number entered and the callback to notify, printed under
 * the label "Params".
 */
package com.yandex.passport.internal.usecase.ui

import androidx.appcompat.widget.RegPhoneCallback
import com.yandex.passport.internal.ui.domik.RegTrack

data class RegPhoneParams(
    val regTrack: RegTrack,
    val phone: String,
    val callback: RegPhoneCallback
) {
    override fun toString(): String = "Params(regTrack=$regTrack, phone=$phone, callback=$callback)"
}
