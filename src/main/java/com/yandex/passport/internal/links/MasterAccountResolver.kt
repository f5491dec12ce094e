/*
 * Looks up the master account for an incoming link and publishes the link, account, referrer and a
 * flow code to the view model's `linkData`.
 */
package com.yandex.passport.internal.links

import android.net.Uri
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.properties.LoginProperties

class MasterAccountResolver(
    private val uri: Uri,
    private val account: ModernAccount?,
    private val host: LinkingViewModel,
    private val properties: LoginProperties,
    private val referrer: String,
) {
    suspend operator fun invoke() {
        // The lookup is delegated to the host even when no account was passed in.
        val masterAccount: MasterAccount? = host.findMasterAccount(account = account, loginProperties = properties)
        // 1: an account was passed in, 2: an account was found, 3: no account at all
        val flow: Int = if (account == null) if (masterAccount != null) 2 else 3 else 1
        host.linkData.h(IntervalPayload(flow = flow, uri = uri, masterAccount = masterAccount, referrer = referrer))
    }
}
