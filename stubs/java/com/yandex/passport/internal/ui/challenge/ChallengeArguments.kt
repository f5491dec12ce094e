// Stand-in: the sign-in SDK's ChallengeArguments (loads an account's challenge: its uid, text, web url, state and spec), not in the tree; constructor + the members its callers call, answering no account, no url, no challenge.
package com.yandex.passport.internal.ui.challenge

import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.report.ReportCategory
import com.yandex.passport.internal.usecase.ChallengeAction
import com.yandex.passport.internal.usecase.ChallengeInfo

open class ChallengeArguments {
    @JvmField val reporter = Reporter()

    /** No account: there is no sign-in service here. */
    open suspend fun resolveUid(params: Any?): Any? = null

    open suspend fun resolveWithText(uid: Any?, text: Any?, params: Any?): Any? = null

    /** No url. */
    open suspend fun resolveRawUrl(uid: Any?, params: Any?): Any? = null

    /** No challenge known for the account. */
    open suspend fun loadChallengeInfo(uid: Uid): ChallengeInfo? = null

    /** No web challenge to show (the screen's spec). */
    open suspend fun loadChallengeSpec(uid: Uid, action: ChallengeAction, theme: PassportTheme): ChallengeSpec? = null

    /** Reports nothing. */
    class Reporter {
        fun reportEvent(category: ReportCategory, uid: Uid) {}
    }
}
