package screen

/** The stories screen's display configuration that the fetch passes on to show (app.ui.main.UiUtils). */
typealias StoriesContent = app.ui.main.UiUtils
