package com.yandex.passport.api

/**
 * A progress view's layout size as the progress screens lay it out (ProgressViewProvider): its
 * [width] and [height] in pixels, or the layout constants -1 (match parent) and -2 (wrap content).
 * Made from the host's [ProgressSize] by [ProgressSize.toApi].
 */
open class ProgressApi(@JvmField val width: Int, @JvmField val height: Int) {
    override fun toString(): String = "ProgressApi(width=$width, height=$height)"
}
