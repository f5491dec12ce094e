package transitions

import android.view.View
import android.view.ViewGroup

/** How far a sliding view moves for a gravity: its translation in the scene root. */
interface SlideCalculator {
    fun calculateTranslation(gravity: Int, view: View, sceneRoot: ViewGroup): Float
}
