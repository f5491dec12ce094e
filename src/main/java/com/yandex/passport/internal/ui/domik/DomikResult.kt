/*
 * Outcome of a domik flow as a Parcelable: the account, its uid and client token, the auth method
 * flags, a result code and a Bundle form.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import java.util.EnumSet

interface DomikResult : Parcelable {
    fun getUid(): String?
    fun toBundle(): Bundle
    fun getMasterAccount(): MasterAccount
    fun getAuthMethodsResult(): EnumSet<DomikFlag>
    fun getResultCode(): Int
    fun getClientToken(): ClientToken?
}
