package com.yandex.passport.internal.push

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.storage.AccountsDatabase
import injection.InstanceProvider
import usecase.MigrationProcess

internal class StorageVersionMigration(
    coroutineDispatchers: CoroutineDispatchers,
    private val storage: AccountsDatabase,
    private val versionProvider: InstanceProvider<Environment>
) : MigrationProcess<EnvironmentRefresher>(coroutineDispatchers.io) {

    override suspend fun migrate(value: EnvironmentRefresher) {
        value.refresh(versionProvider.get())
        val actualVersion = "7.47.0"
        if (actualVersion != storage.version) {
            storage.version = actualVersion
        }
    }
}
