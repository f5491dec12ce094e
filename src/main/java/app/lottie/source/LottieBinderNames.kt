package app.lottie.source

import okhttp3.Request

// The calls of the lottie binder under the names its lines use.

/** Images of the animation are looked up from the root of the assets ("/"). */
internal fun LottieViewHelper.initialize() = useSlashSeparator()

/** Merge paths are drawn (the feature flag the helper turns on). */
internal fun LottieViewHelper.configure() = enableMergePaths()

/** The preload request's address. */
internal fun Request.Builder.setUrl(url: String) {
    url(url)
}
