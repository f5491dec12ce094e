package overscroll

import android.content.Context
import android.view.ViewConfiguration
import android.widget.EdgeEffect

/**
 * The edge effect used below API 31: it accumulates the pulled distance (PassportUiHelpers
 * .releaseEdgeEffect adds each delta) and is released once that distance passes [threshold], the
 * platform's touch slop.
 */
class DistanceEdgeEffect(context: Context) : EdgeEffect(context) {
    @get:JvmName("getPulledDistance")
    @set:JvmName("setPulledDistance")
    var distance: Float = 0f

    val threshold: Float = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
}
