package com.yandex.passport.api

/**
 * The router screen's progress size (ProgressRouterViewFactory): the same width and height as
 * [ProgressApi], made by [ProgressSize.toSdkCallbacks].
 */
class SdkCallbacks(width: Int, height: Int) : ProgressApi(width, height)
