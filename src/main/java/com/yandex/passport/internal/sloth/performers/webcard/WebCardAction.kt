package com.yandex.passport.internal.sloth.performers.webcard

/** What the web card page asks its screen to do (WebCardActionHandler carries each out). */
interface WebCardAction

/**
 * Place and shape the card: [position] "fullscreen", "top", "center" or "bottom"; the corner radius
 * and margins in dp, null where the page leaves them as they are.
 */
class WebCardStyleAction(
    @JvmField val position: String?,
    @JvmField val cornerRadius: Number?,
    @JvmField val marginHorizontal: Number?,
    @JvmField val marginTop: Number?,
    @JvmField val marginBottom: Number?,
) : WebCardAction {
    override fun toString(): String =
        "WebCardStyleAction(position=$position, cornerRadius=$cornerRadius, marginHorizontal=$marginHorizontal, " +
            "marginTop=$marginTop, marginBottom=$marginBottom)"
}

/** Open [url]: handed back to the caller with [returnToHost], otherwise in a browser. */
class WebCardOpenUrlAction(@JvmField val url: String, @JvmField val returnToHost: Boolean) : WebCardAction {
    override fun toString(): String = "WebCardOpenUrlAction(url=$url, returnToHost=$returnToHost)"
}

/** Close the card; [error] is why, when it closes on a failure. */
class WebCardCloseAction(@JvmField val error: Throwable?) : WebCardAction {
    override fun toString(): String = "WebCardCloseAction(error=$error)"
}
