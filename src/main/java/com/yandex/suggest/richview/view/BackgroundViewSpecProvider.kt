package com.yandex.suggest.richview.view

import F9.y_2

class BackgroundViewSpecProvider {
    companion object {
        /**
         * Exposed as a static field, so Java callers read it directly.
         */
        @JvmField
        val spec = y_2.a
    }
}
