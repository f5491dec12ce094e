// Stand-in: the layout library's scale transition (not on the class path).
package transitions

import androidx.transition.Fade

/**
 * Stand-in for the layout library's scale transition (that library of the app's maker is not on
 * the class path): the layout's [scale] and pivot are kept, not applied; views fade in and out.
 */
class ScaleTransition(
    @JvmField val scale: Float,
    @JvmField val pivotX: Float,
    @JvmField val pivotY: Float,
) : Fade()
