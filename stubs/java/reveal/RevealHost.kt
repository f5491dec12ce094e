// Stand-in: material's circular-reveal host view (reveal.RevealHost, its CircularRevealHelper delegate under the app's name): draws its own content.
package reveal

import android.graphics.Canvas

interface RevealHost {
    fun drawBase(canvas: Canvas)
}
