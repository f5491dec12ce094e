package screen

import app.stories.ScreenItem

/**
 * A request for one in-app screen (a story, a widget, a full-screen message) by its id
 * (ScreenRequester.requestScreen): the screen found for it, or null when the loaded screens have
 * none with that id, is handed to onResult.
 */
class ScreenRequest(
    @JvmField val id: String,
    @JvmField val onResult: (ScreenItem?) -> Unit,
)
