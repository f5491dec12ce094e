package requests

import android.content.SharedPreferences
import manager.ManagerHolder

/**
 * A permission request's setting (TaggedHolder's get() for its permission kinds): the manager
 * whose activity asks, and the preferences that remember which permissions were asked before
 * (PERMISSION_MANAGER_PREFS), so that a refusal without rationale reads as "don't ask again".
 */
class RequestFactoryB(
    @JvmField val manager: ManagerHolder?,
    @JvmField val askedBefore: SharedPreferences?,
)
