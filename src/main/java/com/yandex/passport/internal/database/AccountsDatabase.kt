package com.yandex.passport.internal.database

import android.content.Context

/**
 * The SDK database as the process component hands it out (getDatabaseHelper): the client token
 * store of DatabaseHelper. The component builds the storage.AccountsDatabase subclass, so the one
 * object serves the users of both names.
 */
open class AccountsDatabase(context: Context) : DatabaseHelper(context)
