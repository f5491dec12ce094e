/*
 * A JNI bridge to a native library that loads a model and creates a context, batch, vocab and
 * sampler, all passed around as Long handles. It generates text with completion_init and then
 * repeated completion_loop calls. completion_loop returns a CompletionResult and advances an
 * IntVar counter passed in from Kotlin. initialize must run before any native call; libraryLoaded
 * shows whether it succeeded.
 */
package ru.yandex.androidkeyboard.llama

import androidx.annotation.Keep

import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher

class NativeBridge {

    /**
     * Set to true once the library loads, and set back to false if the setup calls after loading
     * throw.
     */
    var libraryLoaded = false

    private val executor = Executors.newSingleThreadExecutor(NativeBridgeThreadFactory(this)).asCoroutineDispatcher()

    /**
     * Each thread gets its own IntVar, starting at 0.
     */
    private val intVarHolder = ThreadLocal.withInitial { IntVar(0) }

    var contextSize = 256

    private external fun backend_init()

    private external fun free_batch(batch: Long)

    private external fun free_context(context: Long)

    private external fun free_model(model: Long)

    private external fun free_sampler(sampler: Long)

    private external fun is_done(): Boolean

    private external fun kv_cache_clear(context: Long)

    private external fun load_model(filename: String): Long

    private external fun log_to_android()

    private external fun new_batch(nTokens: Int, embd: Int, nSeqMax: Int): Long

    private external fun new_context(model: Long, contextSize: Int, useKvCacheQuantization: Boolean): Long

    private external fun new_sampler(): Long

    private external fun new_vocab(model: Long): Long

    private external fun completion_init(context: Long, batch: Long, vocab: Long, text: String, nLen: Int): Int

    private external fun completion_loop(
        context: Long,
        batch: Long,
        vocab: Long,
        sampler: Long,
        nLen: Int,
        ncur: IntVar
    ): CompletionResult

    fun initialize(tracker: Runnable) {
        try {
            System.loadLibrary("native-lib")
            libraryLoaded = true

            log_to_android()
            backend_init()
        } catch (e: UnsatisfiedLinkError) {
            libraryLoaded = false
        } catch (e: Exception) {
            libraryLoaded = false
        }

        // Runs after both success and a caught failure; any other Error propagates and skips it.
        tracker.run()
    }

    companion object {
        @JvmField
        val instance = NativeBridge()

        @Keep
        internal class IntVar(value: Int) {
            @Volatile
            @field:Keep
            var value: Int = value
                private set

            @Keep
            fun inc() {
                // Locks so that increments from different threads are not lost.
                synchronized(this) {
                    value++
                }
            }
        }
    }
}
