// Stand-in: the splash-screen library's API 31+ implementation (shrunk launch.Api31LaunchScreen), not on this machine;
// install() shows no splash, as LaunchScreen.
package launch

import android.app.Activity

class Api31LaunchScreen(activity: Activity) : LaunchScreen(1, activity)
