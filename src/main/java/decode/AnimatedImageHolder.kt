package decode

import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.util.Util

/**
 * A decoded animated image as the image loader's resource (the library keeps its own
 * AnimatedImageDrawable resource private): size counts two ARGB frames, recycling stops the animation.
 * [kind] is the shared tag of the loader's merged resource classes; this one is kind 2.
 */
class AnimatedImageHolder(@JvmField val kind: Int, private val drawable: AnimatedImageDrawable) : Resource<Drawable> {
    override fun getResourceClass(): Class<Drawable> = Drawable::class.java

    override fun get(): Drawable = drawable

    override fun getSize(): Int =
        Util.getBitmapByteSize(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888) * 2

    override fun recycle() {
        drawable.stop()
        drawable.clearAnimationCallbacks()
    }
}
