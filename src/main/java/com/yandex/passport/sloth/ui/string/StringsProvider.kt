package com.yandex.passport.sloth.ui.string

/**
 * The texts of a sloth screen's own views by code (the connection error message, the retry and
 * back buttons, the auth error ...), so that the app that shows the screen chooses their wording.
 */
interface StringsProvider {
    fun getString(id: Int): String
}

/** The same provider under the name SlothViewController uses. */
typealias StringProvider = StringsProvider

/** The provider the sloth screens' dependencies hand out (WebDependencyFactory, AccountsUpdaterModule). */
interface SlothStringProvider : StringsProvider
