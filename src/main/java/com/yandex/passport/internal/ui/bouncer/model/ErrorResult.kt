/*
 * A bouncer result with a tag and a description, printed as Error(tag=..., description=...).
 */
package com.yandex.passport.internal.ui.bouncer.model

data class ErrorResult(val tag: String, val description: String) : BouncerResult {

    override fun toString(): String = "Error(tag=$tag, description=$description)"
}
