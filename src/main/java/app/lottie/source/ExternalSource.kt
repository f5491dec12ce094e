package app.lottie.source

import com.yandex.passport.common.util.h_2

/**
 * Two sources are equal when their URL strings are equal.
 */
data class ExternalSource(
    val url: String
) : h_2() {
    override fun toString(): String = "External(url=$url)"
}
