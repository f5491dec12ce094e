package app.ime

import android.view.inputmethod.InputConnection

/** Wraps the editor's input connection before the keyboard uses it ([ResponseAdapter] hands it back as it is). */
interface ConnectionWrapperFactory {
    fun wrap(connection: InputConnection?, maximizeVisibleRegionEditor: Boolean): InputConnection?
}
