package app.keyboard.style

import android.graphics.Bitmap
import palette.ColorPalette
import themes.ThemeType
import kotlin.coroutines.Continuation

/**
 * The style editor's save of a picked background image (StyleViewModel.saveBitmaps, launched on the editor's
 * IO dispatcher): writes the image and its preview under the two keys reserved for them, makes them the
 * image keys of the day or night config being edited, and fits the style's colours to the image
 * (applyThemeColors with the image's palette and the caller's mode). Runs without suspending.
 */
class EnumField(
    @JvmField val viewModel: StyleViewModel,
    @JvmField val imageKey: String,
    @JvmField val previewBitmap: Bitmap,
    @JvmField val previewKey: String,
    @JvmField val bitmap: Bitmap,
    @JvmField val mode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val store = viewModel.imageStore
        store.saveBitmap(imageKey, bitmap)
        store.saveBitmap(previewKey, previewBitmap)
        if (viewModel.themeTypeState.value == ThemeType.NIGHT) {
            viewModel.thirdImageKey = imageKey
            viewModel.fourthImageKey = previewKey
        } else {
            viewModel.firstImageKey = imageKey
            viewModel.secondImageKey = previewKey
        }
        viewModel.applyThemeColors(imageKey, previewKey, ColorPalette(bitmap), mode)
        return Unit
    }
}
