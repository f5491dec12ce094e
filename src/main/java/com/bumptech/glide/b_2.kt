package com.bumptech.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget
import java.io.File

/**
 * Glide under its shrunk name, as the picture loaders call it: [a] is Glide.get, [c] Glide.with.
 * The request members the same callers use by their shrunk names follow as extensions.
 */
object b_2 {
    @JvmStatic
    fun a(context: Context): Glide = Glide.get(context)

    @JvmStatic
    fun c(context: Context): RequestManager = Glide.with(context)
}

/** RequestManager.as: a request whose result is of [resourceClass]. */
fun <R> RequestManager.b(resourceClass: Class<R>): RequestBuilder<R> = `as`(resourceClass)

/** RequestBuilder.load of a file. */
fun <T> RequestBuilder<T>.C(file: File?): RequestBuilder<T> = load(file)

/** RequestBuilder.centerCrop. */
fun <T> RequestBuilder<T>.b(): RequestBuilder<T> = centerCrop()

/** RequestBuilder.diskCacheStrategy. */
fun <T> RequestBuilder<T>.e(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)

/** RequestBuilder.listener: [listener] is told of the load's end (it takes any result type). */
@Suppress("UNCHECKED_CAST")
fun <T> RequestBuilder<T>.A(listener: RequestListener<*>?): RequestBuilder<T> = listener(listener as RequestListener<T>?)

/** RequestBuilder.into an image view. */
fun <T> RequestBuilder<T>.z(view: ImageView): ViewTarget<ImageView, T> = into(view)
