package app.preview

/** The seasonal theme preview on the theme list: none, shown, or failed to load. */
sealed class PreviewState

/** No preview is shown. */
object PreviewIdle : PreviewState()

/** The previewed theme's wallpaper was loaded and the theme applied (PreviewLoader). */
class PreviewShown : PreviewState()

/** Loading the previewed theme failed (PreviewLoader reported it). */
class PreviewFailed : PreviewState()
