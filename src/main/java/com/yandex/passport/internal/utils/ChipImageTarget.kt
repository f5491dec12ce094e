package com.yandex.passport.internal.utils

import android.graphics.drawable.Drawable
import coil.target.Target
import com.google.android.material.chip.Chip

/**
 * Puts an image that coil loads into a chip's icon: the placeholder while it loads, the image, or
 * the error drawable.
 */
class ChipImageTarget(private val chip: Chip) : Target {
    override fun onStart(placeholder: Drawable?) {
        chip.chipIcon = placeholder
    }

    override fun onError(error: Drawable?) {
        chip.chipIcon = error
    }

    override fun onSuccess(result: Drawable) {
        chip.chipIcon = result
    }
}
