/*
 * One class with four constructors, each putting different objects into options and state, and
 * each method assumes a particular one. The application constructor reads a JSON options file when
 * tracing is on in a debug build, and it may install a SOCKS proxy. The cards constructor serves
 * isActiveAt, and the Environment2 constructor serves attach, restoreState and saveState over a
 * SavedStateRegistry. The no-argument constructor gives the plain lock used by the enqueue and
 * onTaskComplete listener queue. Calling a method on an instance built by another constructor
 * fails with a cast exception.
 */
package app.testing

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.G_2
import androidx.lifecycle.s_2
import app.debug.DebuggableChecker
import app.debug.TraceLogs
import app.debug.Tracer
import app.dictionary2.LongSet
import app.network2.AcceptAllTrustManager
import app.network2.FixedProxySelector
import app.ui.helpers.UiHelpers
import collection.MapIterator
import com.google.android.gms.tasks.Task
import content.StoriesContent
import files.IntervalPayload
import input.CardPayload
import input.NavigationRowContent
import listeners.ClickCallback
import observers.RegistryObserver
import org.json.JSONObject
import paths.TestPaths
import ru.yandex.androidkeyboard.YandexKeyboardApplication
import savedstate.Environment2
import savedstate.SavedStateObserver
import savedstate.SavedStateRegistry
import savedstate.StateProvider
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.security.SecureRandom
import java.util.ArrayDeque
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

internal class TestHarnessConfig {

    companion object {
        private const val proxyHostKey = "proxyHost"
        private const val proxyPortKey = "proxyPort"
        private const val trustAllCertsKey = "trustAllCerts"
        private const val wprModeKey = "wprMode"
    }

    /**
     * Depending on the constructor, this holds the queue lock, the options JSON, the content, or
     * the Environment2 owner.
     */
    private val options: Any

    /**
     * This means test tracing is on in the application constructor, that attach has run for the
     * saved-state methods, or that a drain is in progress in onTaskComplete.
     */
    private var testMode = false
    private var state: Any? = null

    constructor() {
        options = Any()
    }

    constructor(application: YandexKeyboardApplication) {
        val appPackageName = application.packageName

        val tracer = TraceLogs.traceLogger.value as Tracer
        // Both the trace writer and a debug build are needed; otherwise no options file is read
        // and the JSON stays empty.
        testMode = tracer.writer.enabled && DebuggableChecker(application).isDebugBuild()

        // Any read or parse failure falls back to an empty object, so every later lookup fails and
        // is caught.
        val json = try {
            if (testMode) {
                JSONObject(IntervalPayload.readText(TestPaths.optionsFile(appPackageName)))
            } else {
                JSONObject()
            }
        } catch (e: Throwable) {
            e.toString()
            JSONObject()
        }
        options = json

        val testOptions = try {
            json.get("testOptions") as JSONObject
        } catch (e: Throwable) {
            JSONObject()
        }

        // All three keys must be present, because getString, getInt and getBoolean throw on a
        // missing key, which leaves state null and sets no proxy.
        state = try {
            if (testMode) {
                json.run {
                    LongSet().apply {
                        cachedTimestamp = getString(proxyHostKey)
                        value = getInt(proxyPortKey)
                        getBoolean(trustAllCertsKey)
                    }
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            e.toString()
            null
        }

        try {
            if (testMode) {
                // Known modes are only recognised here; none of them changes anything.
                when (json.getString(wprModeKey)) {
                    "wpr-replay" -> {}
                    "wpr-record" -> {}
                    "wpr-append" -> {}
                    "wpr-off" -> {}
                }
            }
        } catch (e: Throwable) {
            e.toString()
        }

        val proxy = state.let {
            val config = it as? LongSet ?: return@let null
            Proxy(Proxy.Type.SOCKS, InetSocketAddress(config.cachedTimestamp as String, config.value));
        }

        // The proxy is installed as the process-wide default ProxySelector.
        proxy?.let { ProxySelector.setDefault(FixedProxySelector(it)) }

        val trustAllCerts = mutableListOf<TrustManager>(AcceptAllTrustManager())
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, trustAllCerts.toTypedArray(), SecureRandom())
        }
        sslContext.socketFactory

        // PerfMetrics becomes the cached UiHelpers provider only in test mode.
        if (testMode) {
            UiHelpers.cachedProvider = PerfMetrics
        }
    }

    constructor(content: StoriesContent, cards: G_2) {
        options = content
        state = cards
    }

    constructor(owner: Environment2) {
        options = owner
        state = SavedStateRegistry()
    }

    fun isActiveAt(touchTime: Long): Boolean {

        // state must be the G_2 given with cards, and its b field is read as the list of
        // NavigationRowContent rows.
        val after = (state as G_2).b as ArrayList<*>

        // This takes the first row whose startTime matches touchTime via CardPayload.idsEqual;
        // when nothing matches, the result is false.
        val before = after.firstOrNull { CardPayload.idsEqual((it as NavigationRowContent).startTime, touchTime) }
            as NavigationRowContent?

        return before?.active ?: false
    }

    fun attach() {
        val owner = options as Environment2
        val lifecycle = owner.lifecycle
        // Attaching is only allowed while the owner lifecycle is still INITIALIZED.
        check(lifecycle.b() == s_2.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.a(SavedStateObserver(0, owner))
        state.let {
            it as SavedStateRegistry
            // A second attach on the same registry fails here, and testMode then records that
            // attach ran.
            check(!it.isAttached) { "SavedStateRegistry was already attached." }
            lifecycle.a(RegistryObserver(1, it))
            it.isAttached = true
        }
        testMode = true
    }

    fun restoreState(savedState: Bundle?) {
        // restoreState attaches first when attach has not yet run, so it may be called on its own.
        if (!testMode) {
            attach()
        }
        val lifecycle = (options as Environment2).lifecycle
        // Restoring is refused once the owner has reached STARTED.
        check(!lifecycle.b().a(s_2.STARTED)) {
            "performRestore cannot be called when owner is " + lifecycle.b()
        }
        val registry = state as SavedStateRegistry
        check(registry.isAttached) {
            "You must call performAttach() before calling performRestore(Bundle)."
        }
        // Restoring twice throws, and a null savedState still marks the registry restored with no
        // prior state.
        check(!registry.isRestored) { "SavedStateRegistry was already restored." }
        registry.restoredState = savedState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        registry.isRestored = true
    }

    fun saveState(outBundle: Bundle) {
        val registry = state as SavedStateRegistry
        val components = Bundle()
        // Restored entries are copied first, so current providers overwrite them by key while
        // unclaimed entries are kept.
        registry.restoredState?.let { components.putAll(it) }
        val providers = registry.components
        val iterator = MapIterator(providers)
        providers.iterators[iterator] = false
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            components.putBundle(entry.key as String, (entry.value as StateProvider).saveState())
        }
        // When both sources are empty, outBundle gets no registry key.
        if (!components.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }

    /**
     * The queue is created on the first enqueue, under the options lock.
     */
    fun enqueue(listener: ClickCallback) {
        synchronized(options) {
            if (state == null) {
                state = ArrayDeque<Any>()
            }
            (state as ArrayDeque<Any>).add(listener)
        }
    }

    /**
     * This returns at once when nothing was ever enqueued or another call is already draining;
     * that draining call also picks up listeners added meanwhile.
     */
    fun onTaskComplete(task: Task<*>) {
        synchronized(options) {
            if (state == null) {
                return;
            }
            if (testMode) {
                return;
            }
            testMode = true
        }
        // Each listener is polled under the lock but run outside it, so other threads can enqueue
        // during a callback; an empty poll clears testMode and ends the drain.
        while (true) {
            val next = synchronized(options) {
                (state as ArrayDeque<ClickCallback>).poll() ?: run {
                    testMode = false
                    return
                }
            }
            next.onTaskComplete(task)
        }
    }
}
