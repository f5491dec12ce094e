package app.preview

/** The seasonal theme preview on the theme list: none, shown, or failed to load. */
sealed class PreviewState

/** No preview is shown. */
object PreviewIdle : PreviewState()

/** The previewed theme's wallpaper was loaded and the theme applied (PreviewLoader). */
class PreviewShown : PreviewState()

/** Loading the previewed theme failed (PreviewLoader reported it). */
class PreviewFailed : PreviewState()

/** A built-in theme installs now: its id and the job that installs it (a second tap on it cancels the job). */
class PreviewRunning(val themeId: String, val job: kotlinx.coroutines.Job) : PreviewState()
