package stickerload

import app.common.TaggedHolder
import app.connectivity.loader
import app.core.PlatformShim
import inject.ValueSupplier
import requests.RequestFactory
import sticker.ui.StickerCache
import stickerapi.StickerApi
import values.HeldValue
import values.StoredValue
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

/**
 * The sticker panel's update (SearchPresenter runs it as a task when the panel opens; StickerUpdateListener takes the
 * list or the failure): fetches the sticker config from the sticker store at the address of [settings]
 * (TaggedHolder kind 24's RequestFactory: base address, timeout, retries), parses it with the parser of [parser]
 * (ObjectFactory kind 0: PlatformShim), keeps the body in [cache] and gives the sticker groups. With no store address
 * the bundled set of [api] is given. A failed fetch throws (the listener reports it).
 */
class StickerLoadCallable(
    private val api: StickerApi,
    private val cache: StickerCache,
    private val settings: StoredValue,
    private val parser: StoredValue,
) : Callable<List<Any?>> {
    override fun call(): List<Any?> {
        val request = ((settings as HeldValue).value as TaggedHolder).get() as RequestFactory
        val address = request.baseUrl
        if (address.isNullOrEmpty()) {
            return ArrayList(api.loader().call() as Collection<*>)
        }
        val body = fetch(address, request.timeoutMs, request.retries)
        val shim = ((parser as HeldValue).value as ValueSupplier).get() as PlatformShim
        val groups = shim.parse(ByteArrayInputStream(body)) as Collection<*>
        cache.write(body)
        return ArrayList(groups)
    }

    /** The body at [address], tried [retries] more times after a failure. */
    private fun fetch(address: String, timeoutMs: Int, retries: Int): ByteArray {
        var failure: Exception? = null
        repeat(retries + 1) {
            try {
                val connection = URL(address).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = timeoutMs
                    connection.readTimeout = timeoutMs
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw java.io.IOException("sticker store answered " + connection.responseCode)
                    }
                    return connection.inputStream.use { it.readBytes() }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                failure = e
            }
        }
        throw failure!!
    }
}
