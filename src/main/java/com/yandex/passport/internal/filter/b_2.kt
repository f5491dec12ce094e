// Stand-in: the sign-in SDK's accounts filtering task (shrunk b_2), not in the tree; run as a suspending block, it answers the accounts it was given (the SDK's filter rules are not in the tree).
package com.yandex.passport.internal.filter

import com.yandex.passport.internal.entities.Filter

class b_2(
    private val rules: e_2?,
    private val accounts: List<Any?>,
    private val filter: Filter,
    private val extra: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = accounts
}
