// Stand-in: the layout library's translation transition (not on the class path).
package transitions

import androidx.transition.Slide

/**
 * Stand-in for the layout library's translation transition (that library of the app's maker is not
 * on the class path): the transition library's slide; the layout's [from] and [to] offsets (in
 * view heights) are kept, not applied.
 */
class TranslateTransition(@JvmField val from: Float, @JvmField val to: Float) : Slide()
