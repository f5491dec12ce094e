package activity

/** The activity that hosts the screen. */
typealias HostActivity = android.app.Activity

/** What a back press falls through to when no callback takes it. */
fun interface BackDispatcher {
    fun dispatch()
}
