// Stand-in: the layout library's fade transition (not on the class path).
package transitions

import androidx.transition.Fade

/**
 * Stand-in for the layout library's fade transition (that library of the app's maker is not on the
 * class path): the transition library's own fade; the layout's start [alpha] is kept, not applied.
 */
class FadeTransition(@JvmField val alpha: Float) : Fade()
