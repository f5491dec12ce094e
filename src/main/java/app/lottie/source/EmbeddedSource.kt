/*
 * Lottie source carrying the animation JSON inline, shown as Embedded(json=...).
 */
package app.lottie.source

import org.json.JSONObject

data class EmbeddedSource(
    val json: JSONObject
) : LottieSource() {
    override fun toString(): String = "Embedded(json=$json)"
}
