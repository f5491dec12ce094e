package app.inapp.trigger

/**
 * What shows the stories' entry buttons (StorySyncCoroutine refreshes it once new screens settings are saved):
 * [refresh] re-reads the saved screens and shows their buttons.
 */
fun interface ButtonsHolder {
    fun refresh()
}
