package com.yandex.passport.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import app.screen3.DialogVisibilityController
import De.FeatureFlagCheck
import image.ExifBitmapLoader
import ui.crop.CropViewModel

// The image crop screen's names (CommonUtils.ImageCropContent) on the crop view model and the
// theme editor's preview-keyboard controller, each mapped to the member that does the job.

/** Decodes a picked image by its content uri, halving it until neither side exceeds maxSize, turned by its EXIF orientation. */
internal class UriBitmapDecoder(private val loader: ExifBitmapLoader) {
    fun decode(uri: Uri, maxSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            loader.application.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        } catch (e: Exception) {
            return null
        }
        var sample = 1
        while (bounds.outWidth / sample > maxSize || bounds.outHeight / sample > maxSize) {
            sample *= 2
        }
        return loader.loadOriented(uri, sample)
    }
}

/** Decodes an image file by its path. */
internal object PathBitmapDecoder {
    fun decode(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}

internal val CropViewModel.uriDecoder: UriBitmapDecoder
    get() = UriBitmapDecoder(repository)

internal val CropViewModel.pathDecoder: PathBitmapDecoder
    get() = PathBitmapDecoder

/** The image being cropped (the view model's bitmap, which the save action crops). */
internal var CropViewModel.currentBitmap: Bitmap?
    get() = bitmap
    set(value) {
        bitmap = value
    }

/** Whether cropping is offered (the view model's feature check). */
internal val CropViewModel.cropFeature: FeatureFlagCheck
    get() = imageLoader

internal fun FeatureFlagCheck.isEnabled(): Boolean = isMet()

/** The chosen crop rectangle, in the bitmap's pixels (the save action crops to it). */
internal fun CropViewModel.updateRectForCrop(rect: RectF) {
    rectF.set(rect)
}

/** Whether the preview keyboard is shown. */
internal val DialogVisibilityController.ready: Boolean
    get() = imeVisible

/** Hides a shown preview keyboard (the crop screen keeps it hidden). */
internal fun DialogVisibilityController.sync() {
    clear()
}
