package ru.yandex.androidkeyboard.tile

import android.app.PendingIntent
import android.os.Looper
import android.service.quicksettings.IQSService
import analytics.BufferedEventReporter
import com.android.inputmethod.latin.LatinIME
import receiver.KeyboardReceiver
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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

    /** No keyboard service holds the show-keyboard receiver yet (the flag is process-wide; an earlier test's service may have set it). */
    @Before
    fun noKeyboardServiceYet() {
        KeyboardTileService.receiverRegistered = false
    }

    /** The tile's own events (the Application's first-launch reports land in the same buffer, from another thread). */
    private fun bufferedEvents(): List<Map<*, *>> {
        val buffer = (AppRegistry.analytics!!.reporter.sink as BufferedEventReporter).buffer
        return synchronized(buffer) { buffer.map { it as Map<*, *> } }.filter { it["e"] == "keyboard_tile" }
    }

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

    /** The keyboard service registers its show-keyboard receiver at its start: the tile's request reaches it. */
    @Test
    fun clickReachesTheRunningKeyboardServiceWhichIsAskedToShow() {
        val app = RuntimeEnvironment.getApplication()
        val ime = Robolectric.buildService(LatinIME::class.java).create().get()
        try {
            assertTrue(KeyboardTileService.receiverRegistered)
            tile().onClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val shown = shadowOf(app).broadcastIntents.single { it.action == KeyboardTileService.ACTION_SHOW_KEYBOARD }
            assertTrue(shadowOf(app).getReceiversForIntent(shown).any { it is KeyboardReceiver && it.ime === ime })
        } finally {
            ime.onDestroy()
        }
        assertFalse(KeyboardTileService.receiverRegistered)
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
