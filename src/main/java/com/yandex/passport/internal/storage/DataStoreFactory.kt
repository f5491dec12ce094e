package com.yandex.passport.internal.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.yandex.passport.internal.report.ReportCategory
import com.yandex.passport.internal.report.reporters.StorageReporter

/**
 * Makes the SDK's preferences data store (the process component's provideDataStore binding,
 * ApiClientFactory 21). A corrupt file is reported and replaced by empty preferences.
 */
object DataStoreFactory {
    const val FILE_NAME = "passport_data_store"

    @JvmStatic
    fun create(context: Context, reporter: StorageReporter): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { error ->
                reporter.logReportWithData(StorageReportCategory.CORRUPTED, mapOf("error" to error.toString()))
                emptyPreferences()
            },
            produceFile = { context.preferencesDataStoreFile(FILE_NAME) },
        )
}

/** The storage reports' categories (names given nowhere in the code: plain ones). */
class StorageReportCategory private constructor(parent: ReportCategory?, name: String) :
    ReportCategory(parent, name) {
    companion object {
        @JvmField
        val STORAGE = StorageReportCategory(null, "storage")

        @JvmField
        val CORRUPTED = StorageReportCategory(STORAGE, "data_store_corrupted")
    }
}
