// Stand-in: the sign-in SDK's MasterTokenAccountParams (what its account use cases take: a master token to fetch or store the account of), not in the tree; holds what the callers pass.
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue

data class MasterTokenAccountParams(
    val environment: Environment,
    val timestamp: Long,
    val masterToken: MasterToken,
    val type: Int,
    val analyticsFromValue: AnalyticsFromValue
)
