package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.internal.entities.Uid

/**
 * How a web card ends, as PassportUtils.toActivityResult hands it back to the caller: success,
 * dismissal or failure (WebCardResults), a URL for the host (with its purpose), an error, a chosen
 * account, or a URL to open.
 */
interface WebCardResult

enum class WebCardResults : WebCardResult { SUCCESS, DISMISSED, FAILED }

data class WebCardUrlResult(val url: String, val purpose: String? = null) : WebCardResult

data class WebCardErrorResult(val exception: Throwable) : WebCardResult

data class WebCardAccountResult(val uid: Uid) : WebCardResult

data class WebCardOpenUrlResult(val url: String, val purpose: String? = null) : WebCardResult

/** The card ended well (WebCardEventHandler: the page's success marker or a login result). */
val WebCardSuccess: WebCardResult
    get() = WebCardResults.SUCCESS

/** The card ended on the page's errors (WebCardEventHandler). */
typealias WebCardFailure = WebCardErrorResult
