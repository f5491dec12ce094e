/*
 * Works as a JSON builder configuration lambda: invoking it sets enabled to true and changes
 * nothing else.
 */
package app.flags2

import kotlinx.serialization.json.JsonBuilder as CodecOptions

/** Sets the [CodecOptions.enabled] flag. */
object FlagSetter : (CodecOptions) -> Unit {
    override operator fun invoke(options: CodecOptions) {
        options.enabled = true
    }
}
