/*
 * Shows the bitmap held in cachedBitmap, drawn at the top-left corner on every draw. setKeyboard
 * runs unless the debug tap-model-visualization switch reads false. It sizes that bitmap to the
 * keyboard's column and row counts plus padding and makes the view visible. Detaching from the
 * window recycles the bitmap and drops pending callbacks on mainHandler. A 256-entry translucent
 * color table is filled once at construction.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import coroutines2.CoroutineDispatchers
import coroutines2.CoroutineLauncher
import app.prefs.SettingsState as DebugSettings
import drawables.DrawableLoader
import app.keyboard3.Keyboard
import app.prefs.SettingsState
import theme.ThemeAware as LayoutDescriptionProvider
import java.util.concurrent.Executor

class KeyboardTapModelView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : View(context, attrs, defStyle) {
    val executor: Executor = CoroutineLauncher.toExecutor(CoroutineDispatchers.newPool(1))
    val hsvColors = IntArray(256)
    val mainHandler = Handler(Looper.getMainLooper())
    var cachedBitmap: Bitmap? = null
    var layoutDescriptionProvider: LayoutDescriptionProvider? = null
    var debugSettings: DebugSettings? = null

    init {
        val myhsv = floatArrayOf(0f, 1f, 1f)
        val step = 360f / 256
        var i = 0

        while (i < 256) {
            // The hue is (i * 67) mod 256 steps of 360/256 degrees: i = 1 gives about 94.2
            // degrees, and i = 4 gives 12 steps, about 16.9 degrees. All colors have full
            // saturation and value and alpha 120.
            myhsv[0] = i * 67 % hsvColors.size * step
            hsvColors[i] = Color.HSVToColor(120, myhsv)
            ++i
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cachedBitmap?.recycle()
        cachedBitmap = null
        // The null token removes every callback and message posted to this handler.
        mainHandler.removeCallbacksAndMessages(null)
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cachedBitmap?.let {
            canvas.drawBitmap(it, 0.0f, 0.0f, null)
        }
    }

    fun setKeyboard(keyboard: Keyboard?) {
        // debugSettings must be set before this call, otherwise the non-null assertion throws.
        if ((debugSettings as SettingsState)!!.tapModelVisualization.value.get() == false || keyboard == null) {
            return
        }
        val w = keyboard.columnCount + paddingLeft + paddingRight
        val h = keyboard.rowCount + paddingTop + paddingBottom
        // The bitmap is reused when its size matches; for example, a keyboard of 10 columns and 4
        // rows with no padding keeps a 10 by 4 bitmap. Visibility changes only when a new bitmap
        // is made, and on OutOfMemoryError it stays null and onDraw draws nothing.
        if (cachedBitmap == null || cachedBitmap!!.width != w || cachedBitmap!!.height != h) {
            cachedBitmap?.recycle()
            cachedBitmap = try {
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                null
            }
            visibility = View.VISIBLE
        }
    }
}

/** The debug store's tap-model-visualization switch ("tap_model_visualization": a StateFlow of the stored value). */
@Suppress("UNCHECKED_CAST")
private val SettingsState.tapModelVisualization: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = tapVisualizationOrResultFlow as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
