package De

import android.graphics.Bitmap
import app.fenladex.SessionViewModel
import imageloader.BitmapLoader
import kotlinx.coroutines.flow.MutableStateFlow

// The settings backup screen's view model under the names its function references
// (SwitchingFunctionAdapter) read it by.

/** The loader of the backups' preview images. */
val SessionViewModel.bitmapLoader: BitmapLoader get() = accountRepository

/** The backup picked on the screen (null: none). */
@Suppress("UNCHECKED_CAST")
val SessionViewModel.selectedBackup: MutableStateFlow<Any?> get() = result as MutableStateFlow<Any?>

/** The bitmap at [url] (BitmapLoader.loadBitmap). */
fun BitmapLoader.load(url: String): Bitmap? = loadBitmap(url)
