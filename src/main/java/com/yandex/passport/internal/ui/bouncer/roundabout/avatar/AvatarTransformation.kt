package com.yandex.passport.internal.ui.bouncer.roundabout.avatar

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemKind

/**
 * The roundabout rows' avatar shape: the image cropped to a circle. The account's kind is part of
 * the cache key, so rows of different kinds do not share a cached image.
 */
class AvatarTransformation(private val context: Context, private val kind: ItemKind) : Transformation {
    override val cacheKey: String = "${AvatarTransformation::class.java.name}:$kind"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap =
        CircleCropTransformation().transform(input, size)
}
