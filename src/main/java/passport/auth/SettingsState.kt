package passport.auth

/**
 * The signed-in account as the settings root's account row shows it (app.settings3.SignInItem /
 * AccountAvatarItem): its name and its avatar's address; app.settings2.SuspendDispatcher builds it
 * from an account snapshot, null while nobody is signed in.
 */
data class SettingsState(
    val name: String?,
    val avatar: String?
)
