/*
 * Runs as a MigrationProcess on the IO dispatcher. migrate refreshes the given
 * EnvironmentRefresher with the Environment from the lazy provider, then records a fixed version
 * string in preference storage.
 */
package com.yandex.passport.internal.push

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.storage.AccountsDatabase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.storage.PreferenceStorage
import dagger.Lazy as InstanceProvider
import usecase.MigrationProcess

internal class StorageVersionMigration(
    coroutineDispatchers: CoroutineDispatchers,
    private val storage: PreferenceStorage,
    private val versionProvider: InstanceProvider<Environment>
) : MigrationProcess<EnvironmentRefresher>(coroutineDispatchers.io) {

    override suspend fun migrate(value: EnvironmentRefresher) {
        value.refresh(versionProvider.get())
        val actualVersion = "7.47.0"
        // Writes only when the stored version differs, so repeated runs leave storage unchanged.
        if (actualVersion != storage.version) {
            storage.version = actualVersion
        }
    }
}
