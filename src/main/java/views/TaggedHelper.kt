package views

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * A helper made for an owner. Made with a view: that view's soft keyboard controller
 * ([keyboardController], androidx.core's SoftwareKeyboardControllerCompat), as an input method
 * manager holder (TaggedHolder kind 8) keeps it. Made with a kind and an owner: the owner's helper
 * of that kind (TaggedHolder kind 28, the draw scope's, kind 29).
 */
class TaggedHelper private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val keyboardController: SoftwareKeyboardControllerCompat?,
) {
    constructor(view: View) : this(-1, view, SoftwareKeyboardControllerCompat(view))

    constructor(kind: Int, owner: Any?) : this(kind, owner, null)
}
