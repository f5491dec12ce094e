package com.yandex.passport.common.util

/** Where a lottie animation comes from, a URL or inline JSON: the lottie source. */
typealias ExternalOrEmbeddedSource = app.lottie.source.LottieSource
