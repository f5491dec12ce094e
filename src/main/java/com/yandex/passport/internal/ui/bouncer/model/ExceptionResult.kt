/*
 * A bouncer result that wraps a throwable and prints as Exception(throwable=...).
 */
package com.yandex.passport.internal.ui.bouncer.model

data class ExceptionResult(val throwable: Throwable) : BouncerResult {

    override fun toString(): String = "Exception(throwable=$throwable)"
}
