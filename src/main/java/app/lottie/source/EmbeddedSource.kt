package app.lottie.source

import com.yandex.passport.common.util.h_2
import org.json.JSONObject

/**
 * Equality follows JSONObject, which compares by reference, not by content.
 */
data class EmbeddedSource(
    val json: JSONObject
) : h_2() {
    override fun toString(): String = "Embedded(json=$json)"
}
