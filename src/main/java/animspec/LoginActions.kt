package animspec

import com.yandex.passport.api.PassportLoginAction

/** How a sign-in's action goes into a result bundle ("passport-login-action"). */
object LoginActions {
    /** The action's ordinal, which is how the bundle's reader (PassportUtils.parseLoginResult) takes it back. */
    @JvmStatic
    fun codeOf(action: PassportLoginAction): Int = action.ordinal
}
