/*
 * A shared callback that takes a Boolean and does nothing with it.
 */
package com.yandex.passport.internal.ui.challenge.delete

object IgnoreBooleanResult : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
