package overscroll

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

/** EdgeEffect's stretch-distance calls of API 31. */
@RequiresApi(31)
object EdgeEffectApi31 {
    /** The effect's current pull distance (0 when at rest). */
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = effect.distance

    /** Pulls the effect by [deltaDistance] at [displacement]; the distance it consumed. */
    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)

    /** A stretch edge effect of [context] (API 31's default overscroll effect). */
    @JvmStatic
    fun create(context: android.content.Context): EdgeEffect = EdgeEffect(context, null)
}
