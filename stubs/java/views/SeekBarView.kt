// Stand-in: the layout library's slider view (not on the class path).
package views

import android.content.Context
import android.view.View

/**
 * Stand-in for the layout library's slider view (that library of the app's maker is not on the class
 * path): a value between a minimum and a maximum.
 */
open class SeekBarView(context: Context) : View(context) {
    var minValue: Float = 0f
    var maxValue: Float = 100f
    var value: Float = 0f
}
