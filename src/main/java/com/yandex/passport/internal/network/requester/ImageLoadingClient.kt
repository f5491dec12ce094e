package com.yandex.passport.internal.network.requester

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.yandex.passport.legacy.lx.Task
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads images (account avatars) over the SDK's HTTP client: the task fetches the URL and decodes
 * the body into a bitmap, failing with IOException on a missing url, an unsuccessful answer or an
 * undecodable body.
 */
class ImageLoadingClient(private val okHttpClient: OkHttpClient) {

    fun loadImage(url: String?): Task<Bitmap> = Task {
        okHttpClient.newCall(Request.Builder().url(url ?: throw IOException("No image url")).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Image request failed: ${response.code}")
            }
            val body = response.body ?: throw IOException("Empty image response")
            BitmapFactory.decodeStream(body.byteStream()) ?: throw IOException("Can't decode image")
        }
    }

    /** The same load, under the name the auto-login screen calls it by. */
    fun load(url: String?): Task<Bitmap> = loadImage(url)
}
