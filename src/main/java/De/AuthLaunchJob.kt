package De

import com.android.inputmethod.latin.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's sign-out (AuthAction.LOGOUT), launched in the activity's lifecycle scope (guess from
 * ViewModelEventHandler kind 0): it starts the logout of the signed-in account as the account row's logout does
 * (AccountActionRunner kind 0: the logout screen for the account's uid; nothing without a sign-in flow or account).
 */
class AuthLaunchJob(private val activity: SettingsActivity) : suspend (CoroutineScope) -> Unit {
    /** As the decompiled launch site builds it, with the (unused) completion of a suspend lambda last. */
    constructor(activity: SettingsActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        AccountActionRunner(activity, 0).invoke()
    }
}
