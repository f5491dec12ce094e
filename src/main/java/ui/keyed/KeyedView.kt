package ui.keyed

import android.content.Context
import android.view.View
import app.keyboard3.Key

/**
 * Base class for views that display a key.
 */
abstract class KeyedView(context: Context, key: Key) : View(context, null, 0) {

    /**
     * The displayed key.
     * A change of width requests a new layout; every change calls [onKeyChanged] and redraws the view.
     */
    var key: Key = key
        set(value) {
            // Assigning an equal key does nothing: no callback, no layout request and no redraw.
            if (field == value) return

            // The old width is read before assignment, because afterwards the field already holds
            // the new key.
            val oldWidth = field.width
            field = value
            val widthSame = value.width == oldWidth

            onKeyChanged(value)

            // Only a width change needs a new measure pass; any other change just redraws.
            if (!widthSame) {
                requestLayout()
            }
            invalidate()
        }

    /**
     * Called when the key changes.
     * @param key The new key value.
     */
    open fun onKeyChanged(key: Key) {
        // Default implementation does nothing
    }
}
