package com.yandex.passport.internal.flags

/** The flags that put other web addresses in place of the library's own (none set: the built-in ones). */
object UrlFlags {
    /** The sign-in frontend's address (PassportUiHelpers.getFrontendUrl). */
    @JvmField
    val frontendUrlOverride: Flag<String?> = Flag("frontend_url_override", null)
}
