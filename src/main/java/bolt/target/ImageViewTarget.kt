/*
 * Adapts an ImageView as a view target: the drawable property reads and writes the view's image
 * directly, and equality and hashing follow the wrapped view.
 */
package bolt.target

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** A [GenericViewTarget] that wraps an [ImageView]. */
open class ImageViewTarget(
    public override val view: ImageView
) : GenericViewTarget<ImageView>() {

    override var drawable: Drawable?
        get() = view.drawable
        set(value) = view.setImageDrawable(value)

    override fun equals(other: Any?) = this === other || other is ImageViewTarget && view == other.view

    override fun hashCode() = view.hashCode()
}
