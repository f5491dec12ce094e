package picker

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A colour picker control (hue, saturation/value, transparency track) that tells its listeners
 * of each change; the picker calls them in the order they were added.
 */
abstract class ListenablePicker<L>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    val listeners: MutableList<L> = ArrayList()

    fun addListener(listener: L) {
        listeners.add(listener)
    }

    fun removeListener(listener: L) {
        listeners.remove(listener)
    }
}
