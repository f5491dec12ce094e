package com.yandex.passport.internal.storage

import android.content.Context

/**
 * The SDK database seen as a storage: besides the client tokens, the SDK version that last ran
 * (StorageVersionMigration writes it after its migration step).
 */
open class AccountsDatabase(context: Context) :
    com.yandex.passport.internal.database.AccountsDatabase(context) {

    var version: String?
        get() = readValue(KEY_VERSION)
        set(value) = writeValue(KEY_VERSION, value)

    private companion object {
        const val KEY_VERSION = "sdk_version"
    }
}
