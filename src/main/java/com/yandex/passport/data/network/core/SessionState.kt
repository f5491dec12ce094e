package com.yandex.passport.data.network.core

/**
 * One call made with an account's master token, as SessionRequest runs it: the call's [params],
 * its request [tag] (the request's name, for reports) and the [block] that makes the call
 * (a merged request lambda: it is given [params] and gives the call's result).
 */
open class SessionState(
    @JvmField val params: Any?,
    @JvmField val tag: String,
    @JvmField val block: Function1<Any?, Any?>,
) {
    override fun toString(): String = "SessionState(tag=$tag)"
}
