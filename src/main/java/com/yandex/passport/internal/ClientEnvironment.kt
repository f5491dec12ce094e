package com.yandex.passport.internal

import android.content.Context
import com.yandex.passport.internal.helper.LocaleHelper

/**
 * The client's side of a request: the application's context and the language the SDK works in
 * (the requests, the report parameters and the web pages ask in it).
 */
class ClientEnvironment(
    @JvmField val context: Context,
    private val localeHelper: LocaleHelper,
) {
    /** The language's ISO code. */
    fun getLanguage(): String = localeHelper.getLanguage()

}
