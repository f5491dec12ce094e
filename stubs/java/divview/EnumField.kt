// Stand-in: the layout library's record of an action's subscription (not on the class path).
package divview

import android.view.View
import core.ResolveResult
import java.lang.ref.WeakReference

/**
 * Stand-in for the layout library's record of an action's subscription (that library of the app's
 * maker is not on the class path): the subscription and, weakly, the view it was made for.
 */
class EnumField(@JvmField val subscription: ResolveResult, view: View) {
    @JvmField val viewRef: WeakReference<View> = WeakReference(view)
}
