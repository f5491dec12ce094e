@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package d1

import androidx.compose.ui.viewinterop.AndroidViewHolder
import compose.libraryField
import compose.setLibraryField

/** compose-ui's AndroidViewHolder (a view inside a composition) under the shrunk name the code casts to (`d1.j_2`). */
typealias j_2 = AndroidViewHolder

/** Whether the holder is drawing its view right now (`import d1.drawing`; its shrunk name x is View.x's here). */
var AndroidViewHolder.drawing: Boolean
    get() = libraryField("isDrawing") as Boolean
    set(value) = setLibraryField("isDrawing", value)

/** The Android view the holder holds (`import d1.getView`). */
fun AndroidViewHolder.getView(): android.view.View = this.view

/** The holder's disallow-intercept callback setter by its compiled name (`view.setOnRequestDisallowInterceptTouchEvent$ui_release(request)`). */
fun AndroidViewHolder.`setOnRequestDisallowInterceptTouchEvent$ui_release`(callback: (Boolean) -> Unit) {
    onRequestDisallowInterceptTouchEvent = callback
}
