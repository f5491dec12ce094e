/*
 * Lottie source referring to an animation by URL string, shown as External(url=...).
 */
package app.lottie.source

data class ExternalSource(
    val url: String
) : LottieSource() {
    override fun toString(): String = "External(url=$url)"
}
