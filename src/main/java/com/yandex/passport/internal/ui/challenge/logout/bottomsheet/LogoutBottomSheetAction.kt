package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

/** What the user does on the logout bottom sheet, as its view model receives it. */
enum class LogoutBottomSheetAction {
    /** Log out of this app only. */
    LOGOUT_THIS_APP,

    /** Log out of all the apps that share the account. */
    LOGOUT_ALL_APPS,

    /** The cancel button: nothing is logged out. */
    CANCEL,

    /** The sheet was dragged down or hidden. */
    COLLAPSE,
}
