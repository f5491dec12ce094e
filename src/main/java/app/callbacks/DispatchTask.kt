package app.callbacks

import app.compose.DictionaryViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * A task run on another thread (R8-merged kinds; the fields are cast per kind).
 * Kind 1, the debug settings' swipe recorder (app.compose.VoidActionBinding case 1 runs it on the "swipe_recorder"
 * executor and waits up to 10 s on [third]): [first] is the debug screen's view model, [second] the message the row
 * shows (preset to the "unexpected error" text), [third] the latch the caller waits on. The task asks the recorder's
 * server (the address typed into the row's dialog field, the view model's selected item) to start recording, puts
 * the server's answer into the message, and always counts the latch down.
 * Guess (from the caller): the row's text field holds the recorder server's address, the task's answer is the
 * message shown under the row; a failed request leaves the caller's preset error text.
 * Kind 0 (app.callbacks.ImageLoader's posted image request) is not handled: it throws.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> {
                val viewModel = first as DictionaryViewModel
                val message = second as Ref.ObjectRef<String>
                val latch = third as CountDownLatch
                try {
                    val address = (viewModel.selectedItemState.value as? String)?.trim()
                    if (address.isNullOrEmpty()) {
                        message.element = "Enter the swipe recorder's address"
                    } else {
                        val connection = URL(address).openConnection() as HttpURLConnection
                        connection.connectTimeout = 10_000
                        connection.readTimeout = 10_000
                        try {
                            val code = connection.responseCode
                            message.element = if (code in 200..299) {
                                connection.inputStream.bufferedReader().use { it.readText() }.ifBlank { "Swipe recorder started" }
                            } else {
                                "Server error $code. Please try again"
                            }
                        } finally {
                            connection.disconnect()
                        }
                    }
                } catch (e: Exception) {
                    // The caller's preset "unexpected error" text stays.
                } finally {
                    latch.countDown()
                }
            }
            else -> throw IllegalArgumentException("DispatchTask kind $kind")
        }
    }
}
