package auth

import com.yandex.passport.internal.entities.Uid

/**
 * The outcome of a sign-in attempt that a "try auto-login" button hands on (app.ui.support.ActionClickListener
 * kind 7 passes it to its settings.TryAutoLoginContinuation): the account signed in ([uid]; null when none) or
 * the failure ([error]; null on success). Guess from the names: nothing in the tree builds one yet.
 */
class AuthResult(@JvmField val uid: Uid?, @JvmField val error: Throwable?) {
    val isSuccess: Boolean get() = uid != null && error == null
}
