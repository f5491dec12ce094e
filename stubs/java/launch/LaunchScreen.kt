// Stand-in: the splash-screen library's pre-31 implementation (shrunk launch.LaunchScreen), not on this machine;
// install() shows no splash: the launcher activity only forwards to the route activity and finishes.
package launch

import android.app.Activity

open class LaunchScreen(@JvmField val kind: Int, @JvmField val activity: Activity) {
    open fun install() {}
}
