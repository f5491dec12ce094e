package drawing

import android.graphics.Canvas
import android.graphics.Path

/** Clips the canvas to path (the blur pass records only inside the key shapes). */
fun Canvas.clipToPathCompat(path: Path) {
    clipPath(path)
}
