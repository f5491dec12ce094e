package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import java.util.EnumSet

/**
 * Parcelable, so a result can be passed through a Parcel or Bundle.
 */
interface DomikResult : Parcelable {
    val uid: String
    fun toBundle(): Bundle
    val masterAccount: MasterAccount?
    val authMethods: EnumSet<*>
    val resultCode: Int
    val clientToken: ClientToken
}
