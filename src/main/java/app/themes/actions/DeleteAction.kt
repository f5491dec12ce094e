package app.themes.actions

/** The delete action of a theme: after the theme is deleted, reporter logs "delete" (TaskDispatcher kind 18). */
class DeleteAction(@JvmField val reporter: Reporter) {
    /** Logs one theme action by name. */
    fun interface Reporter {
        fun report(action: String)
    }
}
