package com.yandex.passport.internal.storage

import android.content.Context

/**
 * The preference storage under the name that its readers of the stored account values use
 * (the current account's storage, the version migration): the object that the preferenceStorage
 * binding builds, so that it serves both names.
 */
open class AccountsDatabase(context: Context) : PreferenceStorage(context)
