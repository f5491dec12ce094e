package com.yandex.passport.internal.ui.bouncer.roundabout

import com.yandex.passport.internal.ui.bouncer.model.SelectAccountAction
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountItem
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItem
import kotlin.coroutines.Continuation

/**
 * The click callbacks of the account list's rows, as c_2.R's safe-click listener calls them (with
 * the clicked view). [kind] picks the row: 1 is an account row ([owner] the AccountItem, [item] the
 * RoundaboutItem it shows last bound), whose click asks the bouncer, through the row's wish router,
 * to sign in with the row's account; a row without an account does nothing.
 */
class RoundaboutClickAction(
    private val owner: Any?,
    private val item: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        when (kind) {
            1 -> {
                val uid = (item as RoundaboutItem).uid
                if (uid != null) {
                    (owner as AccountItem).listener.postWish(SelectAccountAction(uid))
                }
            }
            else -> throw IllegalArgumentException("RoundaboutClickAction: no click of kind $kind")
        }
        return Unit
    }
}
