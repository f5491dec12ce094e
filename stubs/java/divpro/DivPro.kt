// Stand-in: the maker's div-pro SDK's show triggers, results, listener and host (divpro.*), not served to us: plain types, the host has no error collectors of its own.
package divpro

import triggers.Trigger

object StartTrigger : Trigger

class DeeplinkTrigger : Trigger

class EducationSwipeTrigger : Trigger

class CustomTrigger(@JvmField val source: String?) : Trigger

enum class ShowResult { SHOWN, NO_VIEW, NO_CONTAINER }

interface ScreenListener {
    fun onScreenShown(logInfo: Any?)
}

class DivProHost(@JvmField val errorCollectors: Any?)
