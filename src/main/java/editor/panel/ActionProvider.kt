package editor.panel

import app.function.Callback

/** A view that runs an action when pressed (the editor panel's buttons). */
interface ActionProvider {
    var action: Callback?
}
