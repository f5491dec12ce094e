package app.spinner

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColorPadTest {
    /** On a right-to-left pad the hues run from the right edge, so a touch near the left edge picks a hue near 360. */
    @Test
    fun aTouchOnARightToLeftPadPicksTheHueDrawnUnderIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val hues = ArrayList<Float>()
        val view = ComposeView(activity)
        view.setContent {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                GradientDefaults.DrawGradientBox(Modifier.fillMaxSize(), 0f, 1f, { hue: Any?, _: Any? -> hues.add(hue as Float) }, currentComposer, 0)
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val x = view.width * 0.1f
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(324f, hues.first(), 1f)
    }
}
