// Stand-in: the maker's div-pro SDK's screen presenter and its parts (screens.*), not served to us: the fields the show step reads and writes; the activity helper finds the activity's content view.
package screens

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import common.SharedBase
import divpro.ShowResult
import screenmodel.Screen
import stories.StoriesAppearance
import stories.StoriesPresenter

class ScreenPresenter(
    @JvmField val context: Context,
    @JvmField val storiesController: StoriesController,
    @JvmField val activityHelper: ActivityHelper,
) {
    @JvmField var shownScreen: Screen? = null
    @JvmField var shownView: View? = null
}

class StoriesController(
    @JvmField val activity: ComponentActivity,
    @JvmField val dismissHandler: Any?,
    @JvmField val viewHolder: SharedBase,
    @JvmField val contentLoader: Any?,
    @JvmField val appearance: StoriesAppearance,
) {
    @JvmField var presenter: StoriesPresenter? = null
}

class ActivityHelper(@JvmField val activity: ComponentActivity) {
    @JvmField var savedOrientation: Int = -1
    @JvmField var backCallback: BackCallback? = null

    companion object {
        /** The activity's content view (android.R.id.content), or null. */
        @JvmStatic
        fun findContentView(activity: Activity): ViewGroup? = activity.findViewById(android.R.id.content)
    }
}

class BackCallback(@JvmField val helper: ActivityHelper) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}

/** Consumes every touch, so nothing below the shown screen receives it. */
class TouchBlocker(@JvmField val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}

open class ShowRequest(
    @JvmField val controller: Any?,
    @JvmField val screen: Any?,
    @JvmField val trigger: Any?,
    @JvmField val listener: Any?,
) {
    @JvmField var result: ShowResult? = null

    open fun complete(result: ShowResult) {
        this.result = result
    }
}

class DivProPrefs(@JvmField val countersPrefs: SharedPreferences, @JvmField val timesPrefs: SharedPreferences)

interface UriPreloader {
    fun preload(uri: Uri)
}

class DivProAnalytics(@JvmField val sinks: Set<*>?)

class DivProController(
    @JvmField val prefs: DivProPrefs,
    @JvmField val uriPreloader: UriPreloader,
    @JvmField val analytics: DivProAnalytics,
)
