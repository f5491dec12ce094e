package positioning

/** Dispatches the pending on-positioned callbacks once per request. */
abstract class OnPositionedDispatcher {
    /** The scheduled dispatch request, cleared before it runs. */
    @JvmField
    var pendingRequest: Any? = null

    abstract fun dispatch()
}
