package views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that tells a callback when its image changes (PassportUtils.propagateImageChangeCallback
 * sets it, so that a snapshot of the view is drawn again).
 */
open class ObservableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var imageChangeCallback: (() -> Unit)? = null

    /** Sets the callback run after each image change; null clears it. */
    fun setImageChangeCallback(callback: (() -> Unit)?) {
        imageChangeCallback = callback
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        imageChangeCallback?.invoke()
    }
}
