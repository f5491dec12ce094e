/*
 * Runs a quick settings tile that reports being added, removed and clicked to analytics, and on a
 * click either shows the keyboard or opens setup. When receiverRegistered is set, a click
 * collapses the panel with an intent marked ONLY_COLLAPSE, which this service's startActivity
 * refuses to launch. It then broadcasts the show request inside this package, after 500 ms on API
 * 30 and later and at once before that. Otherwise the click collapses the panel into the setup
 * activity's intent.
 */
package ru.yandex.androidkeyboard.tile

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.collection.arrayMapOf
import registry.AppRegistry
import app.ime2.MainHandler

class KeyboardTileService : TileService() {
    
    override fun onStartListening() {
        val qsTile = qsTile
        if (qsTile != null) {
            // The tile is available but off while the device is unlocked, and unavailable while it
            // is locked.
            qsTile.state = if (!isLocked) Tile.STATE_INACTIVE else Tile.STATE_UNAVAILABLE
            qsTile.updateTile()
        }
    }

    override fun onTileAdded() {
        // Analytics must be registered before the tile is used; a null registry value throws
        // IllegalArgumentException.
        val analytics = AppRegistry.analytics ?: throw IllegalArgumentException("Required value was null.")
        analytics.reporter.reportEvent("keyboard_tile", arrayMapOf("action" to "added"))
    }

    override fun onTileRemoved() {
        val analytics = AppRegistry.analytics ?: throw IllegalArgumentException("Required value was null.")
        analytics.reporter.reportEvent("keyboard_tile", arrayMapOf("action" to "removed"))
    }

    override fun onClick() {
        val analytics = AppRegistry.analytics ?: throw IllegalArgumentException("Required value was null.")
        analytics.reporter.reportEvent("keyboard_tile", arrayMapOf("action" to "clicked"))
        if (receiverRegistered) {
            val intent = Intent().putExtra("ONLY_COLLAPSE", true)
            // API 34 and later take the PendingIntent form, while older versions take the plain
            // Intent.
            val pendingIntent = PendingIntent.getActivity(this, 4000, intent, 201326592)
            if (Build.VERSION.SDK_INT >= 34) {
                startActivityAndCollapse(pendingIntent)
            } else {
                startActivityAndCollapse(intent)
            }
            if (Build.VERSION.SDK_INT >= 30) {
                val showKeyboardAction = ::showKeyboard
                val mainHandler = MainHandler.MAIN_HANDLER
                // Clears every pending callback and message on the shared main handler, not only
                // this service's, so repeated clicks leave a single pending show.
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed(showKeyboardAction, 500L)
                return
            } else {
                sendBroadcast(
                    Intent("ru.yandex.androidkeyboard.tile.action.SHOW_KEYBOARD")
                        .setPackage(packageName)
                )
                return
            }
        }
        // Reached when no keyboard receiver is registered, so the click opens the setup activity's
        // intent instead.
        val setupActivityProvider = AppRegistry.setupProvider ?: throw IllegalArgumentException("Required value was null.")
        val intent = setupActivityProvider.get()
        val pendingIntent = PendingIntent.getActivity(this, 4000, intent, 201326592)
        if (Build.VERSION.SDK_INT >= 34) {
            startActivityAndCollapse(pendingIntent)
        }
        else {
            startActivityAndCollapse(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending delayed show so it cannot fire after the service is gone. Only API 30
        // and later post one.
        if (Build.VERSION.SDK_INT >= 30) {
            MainHandler.MAIN_HANDLER.removeCallbacksAndMessages(null)
        }
    }

    // The keyboard's receiver (registered while the keyboard is bound, see receiverRegistered)
    // shows it; the broadcast stays inside this package.
    private fun showKeyboard() {
        sendBroadcast(Intent(ACTION_SHOW_KEYBOARD).setPackage(packageName))
    }

    // Intents marked ONLY_COLLAPSE just close the panel and are not started
    override fun startActivity(intent: Intent) {
        if (!intent.getBooleanExtra("ONLY_COLLAPSE", false)) {
            super.startActivity(intent)
        }
    }

    companion object {
        const val ACTION_SHOW_KEYBOARD = "ru.yandex.androidkeyboard.tile.action.SHOW_KEYBOARD"

        /**
         * Set while the keyboard has its show-keyboard receiver registered (the input method's
         * config listener sets and clears it); a click then shows the keyboard instead of setup.
         */
        @JvmField
        @Volatile
        var receiverRegistered: Boolean = false
    }
}
