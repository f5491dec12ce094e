package ru.yandex.androidkeyboard.tile

import android.app.PendingIntent
import android.os.Looper
import android.service.quicksettings.IQSService
import analytics.BufferedEventReporter
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import registry.AppRegistry

@RunWith(RobolectricTestRunner::class)
class KeyboardTileServiceTest {
    private val started = ArrayList<PendingIntent>()

    /** The tile service as the system binds it: its calls to the quick settings host are recorded. */
    private fun tile(): KeyboardTileService {
        val service = Robolectric.buildService(KeyboardTileService::class.java).create().get()
        val host = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IQSService::class.java)) { _, method, args ->
            if (method.name == "startActivity") started.add(args[1] as PendingIntent)
            null
        }
        ReflectionHelpers.setField(service, "mService", host)
        return service
    }

    private fun bufferedEvents(): List<Map<*, *>> =
        (AppRegistry.analytics!!.reporter.sink as BufferedEventReporter).buffer.map { it as Map<*, *> }

    @Test
    fun clickWhileTheKeyboardListensCollapsesThePanelThenAsksTheKeyboardToShow() {
        val app = RuntimeEnvironment.getApplication()
        val service = tile()
        KeyboardTileService.receiverRegistered = true
        try {
            service.onClick()
            // The panel is closed first; the keyboard is asked for half a second later.
            assertEquals(1, started.size)
            assertTrue(shadowOf(app).broadcastIntents.none { it.action == KeyboardTileService.ACTION_SHOW_KEYBOARD })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val shown = shadowOf(app).broadcastIntents.single { it.action == KeyboardTileService.ACTION_SHOW_KEYBOARD }
            assertEquals(app.packageName, shown.`package`)
        } finally {
            KeyboardTileService.receiverRegistered = false
        }
        assertEquals(mapOf("action" to "clicked"), bufferedEvents().last { it["e"] == "keyboard_tile" }["v"])
    }

    @Test
    fun clickWithoutTheKeyboardOpensSetup() {
        val service = tile()
        service.onClick()
        assertEquals(1, started.size)
        val opened = shadowOf(started[0]).savedIntent
        assertEquals("ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity", opened.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.none { it.action == KeyboardTileService.ACTION_SHOW_KEYBOARD })
    }

    @Test
    fun addingAndRemovingTheTileIsReported() {
        val service = tile()
        service.onTileAdded()
        service.onTileRemoved()
        val events = bufferedEvents().takeLast(2)
        assertEquals(listOf("keyboard_tile", "keyboard_tile"), events.map { it["e"] })
        assertEquals(listOf(mapOf("action" to "added"), mapOf("action" to "removed")), events.map { it["v"] })
    }
}
