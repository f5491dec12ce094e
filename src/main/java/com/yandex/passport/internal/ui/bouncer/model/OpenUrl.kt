/*
 * A bouncer result with the same url and purpose fields as the FinishWithOpenUrl challenge result.
 */
package com.yandex.passport.internal.ui.bouncer.model

data class OpenUrl(val url: String, val purpose: String) : BouncerResult
