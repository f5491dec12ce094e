package com.yandex.passport.internal.ui.bouncer.roundabout.avatar

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/**
 * A round account avatar of [targetSize] pixels, as the logout sheet shows it: the image cropped
 * to a circle, framed with the ring of [AvatarBorderTransformation] when [showBadge] is set (the
 * sheet sets it for a Plus account).
 */
class RoundaboutAvatarTransformation(private val targetSize: Int, private val showBadge: Boolean) : Transformation {
    override val cacheKey: String = "${RoundaboutAvatarTransformation::class.java.name}:$targetSize:$showBadge"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap =
        AvatarBorderTransformation(targetSize, showBadge).transform(CircleCropTransformation().transform(input, size), size)
}
