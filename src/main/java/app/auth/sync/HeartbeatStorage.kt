/*
 * Keeps two settings-backed IndexedFlows and a job slot, and writes a heartbeat timestamp into a
 * JSON file in the app data directory, repeating after each delay.
 */
package app.auth.sync

import android.app.Application
import app.settings2.FeatureFlags
import app.settings2.IndexedFlow
import app.settings2.SettingsStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.io.File

internal class HeartbeatStorage(val appContext: Application, settingsStore: SettingsStore) {

    @JvmField
    val primaryStore = IndexedFlow(
        ja.s_2.k(settingsStore.dataStore.read(FeatureFlags.appMetricaSocketAttributeWriting)),
        5,
    )

    @JvmField
    val secondaryStore = IndexedFlow(
        ja.s_2.k(settingsStore.dataStore.readLong(FeatureFlags.appMetricaSocketWriteIntervalSeconds)),
        6,
    )

    @JvmField
    var job: Job? = null

    internal suspend fun writeHeartbeat(timestamp: Long) {
        val file = File(appContext.dataDir, "io_appmetrica_analytics_ssai.dat")
        while (true) {
            // Existing keys are read back so only k_heartbeat changes; a malformed file makes
            // JSONObject throw, which ends the loop.
            val json = if (file.exists()) JSONObject(file.readText()) else JSONObject()
            json.put("k_heartbeat", System.currentTimeMillis())
            file.writeText(json.toString())
            // The parameter is the pause in milliseconds, not a time; 60000 rewrites the file once
            // a minute until the coroutine is cancelled.
            delay(timestamp)
        }
    }
}
