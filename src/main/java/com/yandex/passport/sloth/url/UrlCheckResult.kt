package com.yandex.passport.sloth.url

/**
 * What the sign-in web screen does with a url the web view is about to load (SlothUrlLambda acts on
 * it): let it load, block it, navigate or redirect elsewhere, show an error, or one of the simple
 * outcomes.
 */
sealed interface UrlCheckResult

/** The outcomes without data. */
enum class SimpleUrlCheckResult : UrlCheckResult {
    /** The web view loads the url itself. */
    PROCEED,

    /** The url is not allowed; the screen's event handler is told. */
    BLOCKED,

    /** The user cancelled on the web page; the screen closes. */
    CANCELLED,

    /** The url is handed to the command pipeline (UrlCheckCommand). */
    SEND_COMMAND,

    /** The flow is over; the activity finishes. */
    CLOSE,
}

/** An error to show in a dialog; a null message shows as "unknown error". */
data class UrlError(val message: String?) : UrlCheckResult

/** The url opens as a navigation of the screen. */
data class UrlNavigate(val url: String) : UrlCheckResult

/** The url opens outside the web view, closing the screen after it when closeAfter is set. */
data class UrlRedirect(val url: String, val closeAfter: Boolean) : UrlCheckResult
