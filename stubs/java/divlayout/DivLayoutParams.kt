// Stand-in: the layout library's layout params (not on the class path).
package divlayout

import android.view.ViewGroup

/**
 * Stand-in for the layout library's layout params (that library of the app's maker is not on the
 * class path): margin layout params with a largest width and height, Int.MAX_VALUE when unbounded.
 */
class DivLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    var maxWidth: Int = Int.MAX_VALUE
    var maxHeight: Int = Int.MAX_VALUE
}
