/*
 * Converts older stored keyboard settings into newer preference keys, with the mode given at
 * construction choosing which conversion runs. invoke2 casts its first argument to a reader of the
 * old values and its second to a MutablePreferences, calls edit() on that preferences object,
 * writes the converted keys into the result and returns it. Mode 0 carries over keypress sound
 * volume and vibration duration and treats -1 as the disabled marker. Any other mode copies
 * keyboard height and paddings into separate portrait and landscape keys.
 */
package app.settings5

import kotlin.coroutines.Continuation
import app.function.ThreeArgFunction
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceReader
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Extends AdaptedFunctionReference so it can be passed as a three-argument function value; mode is
 * its only added state and is fixed once constructed.
 */
class PreferenceMigration(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        val mode: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), ThreeArgFunction {

    override fun invoke2(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val reader = o as PreferenceReader
                val editor = o1 as MutablePreferences
                val continuation = o2 as f_2
                with(editor.edit()) {
                    val keys_sound_vol = reader.getFloat("pref_keypress_sound_volume")
                    val key_vibr_dur = reader.getInt("pref_vibration_duration_settings")

                    // A stored -1 becomes a volume of 0f; any other value, e.g. 0.5f, is kept as
                    // is and the system-sound-volume flag is written as false.
                    if (keys_sound_vol == -1f)
                    // sound was disabled
                        put(Preferences.Key<Float>("pref_keypress_sound_volume"), 0f)
                    else {
                        put(Preferences.Key<Boolean>("pref_keypress_is_system_sound_volume"), false)
                        put(Preferences.Key<Float>("pref_keypress_sound_volume"), keys_sound_vol)
                    }

                    // Vibration follows the same rule: -1 becomes 0, while e.g. 30 is kept and the
                    // system-vibration-duration flag is written as false.
                    if (key_vibr_dur == -1)
                    // vibration was disabled
                        put(Preferences.Key<Int>("pref_vibration_duration_settings"), 0)
                    else {
                        put(Preferences.Key<Boolean>("pref_keypress_is_system_vibration_duration"), false)
                        put(Preferences.Key<Int>("pref_vibration_duration_settings"), key_vibr_dur)
                    }
                    return this
                }
            }
            else -> {
                val reader = o as PreferenceReader
                val editor = o1 as MutablePreferences
                val continuation = o2 as f_2
                with(editor.edit()) {

                    val height = reader.getInt("keyboard_relative_height")
                    val paddingHorizontal = reader.getInt("keyboard_relative_padding_horizontal")
                    val paddingBottom = reader.getInt("keyboard_relative_padding_bottom")

                    // A height of -1 is skipped, leaving both orientation keys unwritten; e.g. 80
                    // is written to both portrait and landscape.
                    if (height != -1) {
                        put(Preferences.Key<Int>("keyboard_relative_height_portrait"), height)
                        put(Preferences.Key<Int>("keyboard_relative_height_landscape"), height)
                    }

                    // Any positive padding turns system paddings off for both orientations; each
                    // padding is then copied only if positive, so bottom 0 with horizontal 12
                    // writes only the horizontal keys.
                    if (paddingHorizontal > 0 || paddingBottom > 0) {
                        put(Preferences.Key<Boolean>("system_paddings_enabled_portrait"), false)
                        put(Preferences.Key<Boolean>("system_paddings_enabled_landscape"), false)
                    }

                    if (paddingBottom > 0) {
                        put(Preferences.Key<Int>("keyboard_relative_padding_bottom_portrait"), paddingBottom)
                        put(Preferences.Key<Int>("keyboard_relative_padding_bottom_landscape"), paddingBottom)
                    }

                    if (paddingHorizontal > 0) {
                        put(Preferences.Key<Int>("keyboard_relative_padding_horizontal_portrait"), paddingHorizontal)
                        put(Preferences.Key<Int>("keyboard_relative_padding_horizontal_landscape"), paddingHorizontal)
                    }

                    return this
                }
            }
        }
    }
}
