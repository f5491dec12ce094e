package ru.yandex.androidkeyboard.sticker

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener

/*
 * The image loader's request options under the shrunk names the sticker tabs call: A is the
 * request listener, e the disk-cache strategy.
 */
internal fun <T> RequestBuilder<T>.A(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

internal fun <T> RequestBuilder<T>.e(strategy: DiskCacheStrategy): RequestBuilder<T> = diskCacheStrategy(strategy)
