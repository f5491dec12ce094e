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

/**
 * What the page hands the external action screen: the account's [environment], the [url] to open
 * there and the [returnUrl] to come back to.
 */
class WebCardExternalAction(
    @JvmField val environment: com.yandex.passport.internal.Environment,
    @JvmField val url: String,
    @JvmField val returnUrl: android.os.Parcelable?,
) {
    override fun toString(): String = "WebCardExternalAction(environment=$environment, url=$url, returnUrl=$returnUrl)"
}

/** The page's result: on success the card hands it to the external action screen, on failure it closes. */
class WebCardResultAction(val result: Result<WebCardExternalAction>) : WebCardAction {
    override fun toString(): String = "WebCardResultAction(result=$result)"
}
