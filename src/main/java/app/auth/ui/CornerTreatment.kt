/*
 * Holds an integer kind and one captured value and, when invoked with one argument, runs the
 * action for that kind. These actions include forwarding an event to a view model, feeding an
 * animator's Float into a callback, navigating, declaring list items, or computing a packed pixel
 * offset. The argument and the captured value are cast on each call, so a mismatched pair fails
 * then with ClassCastException. Most kinds return Unit; kind 16 returns a Boolean, kind 19 returns
 * null, and kinds 14, 26, 27 and the default return a newly built object.
 */
package app.auth.ui

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.compose.runtime.Y_2
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.ui.domik.DomikActivity
import composition.TrackedLambda
import core.MutableFloat
import core.TaggedAction
import focus.FocusController
import focus.FocusControllerImpl
import app.dispatch3.StateDispatcher
import app.dispatch3.WaveBarsDrawable
import app.fenladex.ItemKeyFunction
import app.fenladex.ItemsHandler
import keyboard.KeyboardActionContext
import lists.ListScope
import app.sybeza.ui.GifViewHolder
import motion.AnimatedState
import motion.AnimatedValue
import motion.AnimationFrame
import navigation.NavigatorState
import rows.RowContent
import selection.Option
import com.android.inputmethod.latin.settings.SettingsActivity
import De.SwitchingFunctionAdapter
import snapshots.SnapshotSettings
import storage.SnapshotStorage
import app.sequence.SuggestionsSettingsViewModel
import units.DpValue
import units.PixelOffset
import units.ScreenDensity
import voice.VoiceEvent
import passport.state.VoiceViewModel
import kotlin.math.roundToInt

// Single-argument callbacks sharing one class; `kind` selects the one that runs.
@Suppress("UNCHECKED_CAST")
class CornerTreatment(
    val kind: Int,
    val captured: Any?,
) : app.function.Function1 {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                (captured as GymViewModel).onAction(p0 as StoriesContent)
                Unit
            }

            1 -> {
                p0 as String
                val store = (captured as SettingsActivity).colorPickerViewModel
                val bitmap = store.bitmapLoader.loadBitmap(p0)
                // A null bitmap from the loader skips the save; a loaded one is passed as both
                // bitmap arguments together with 1.
                if (bitmap != null) {
                    store.saveBitmaps(bitmap, bitmap, 1)
                }
                Unit
            }

            2 -> {
                (captured as WaveBarsDrawable).iconScale = p0 as Float
                Unit
            }

            // Kinds 3, 5, 6, 8, 10 and 12 behave the same way: the animator's animatedValue must
            // be a Float, and it is forwarded to the captured adapter.
            3 -> {
                (captured as SwitchingFunctionAdapter).invoke((p0 as ValueAnimator).animatedValue as Float)
                Unit
            }

            // Kinds 4, 7 and 11 ignore which Animator fired and only invoke the captured
            // dispatcher.
            4 -> {
                p0 as Animator
                (captured as StateDispatcher).invoke()
                Unit
            }

            5 -> {
                (captured as SwitchingFunctionAdapter).invoke((p0 as ValueAnimator).animatedValue as Float)
                Unit
            }

            6 -> {
                (captured as SwitchingFunctionAdapter).invoke((p0 as ValueAnimator).animatedValue as Float)
                Unit
            }

            7 -> {
                p0 as Animator
                (captured as StateDispatcher).invoke()
                Unit
            }

            8 -> {
                (captured as SwitchingFunctionAdapter).invoke((p0 as ValueAnimator).animatedValue as Float)
                Unit
            }

            // Unlike the adapter kinds, this forwards the Float to another CornerTreatment, which
            // runs whatever branch that instance's kind selects.
            9 -> {
                (captured as CornerTreatment).invoke((p0 as ValueAnimator).animatedValue as Float)
                Unit
            }

            10 -> {
                (captured as SwitchingFunctionAdapter).invoke((p0 as ValueAnimator).animatedValue as Float)
                Unit
            }

            11 -> {
                p0 as Animator
                (captured as StateDispatcher).invoke()
                Unit
            }

            12 -> {
                (captured as SwitchingFunctionAdapter).invoke((p0 as ValueAnimator).animatedValue as Float)
                Unit
            }

            13 -> {
                (captured as VoiceViewModel).dispatch(p0 as VoiceEvent)
                Unit
            }

            14 -> {
                p0 as ScreenDensity
                // The animated value is rounded to a whole pixel before packing, so 2.6 becomes 3.
                val x = ((captured as AnimatedValue).value as Number).toFloat().roundToInt()
                // x goes into the high 32 bits, y = 0 into the low ones
                PixelOffset((x.toLong() shl 32) or (0L and 0xFFFFFFFFL))
            }

            15 -> {
                (captured as ItemsHandler).invoke(p0 as Throwable)
                Unit
            }

            16 -> {
                // True when both options share an id; with no captured selection, the option's id
                // is compared with null.
                val option = p0 as Option
                val selected = captured as Option?
                option.id == selected?.id
            }

            17 -> {
                (captured as MutableFloat).update(((p0 as AnimationFrame).value as Number).toFloat())
                Unit
            }

            18 -> {
                val prefix = "languages_layout_setup/"
                // The string is appended to the fixed route prefix, so "en" navigates to
                // languages_layout_setup/en.
                val route = prefix + p0 as String
                (captured as NavigatorState).navigate(route)
                Unit
            }

            19 -> {
                (captured as DomikActivity).J.p.k(p0 as Boolean)
                null
            }

            // true maps to state 1 and false to state 2.
            20 -> {
                (captured as GifViewHolder).setState(if (p0 as Boolean) 1 else 2)
                Unit
            }

            21 -> {
                val scope = p0 as ListScope
                val list = captured as List<*>
                // One item is declared per list element, with no keys; the content-type function
                // and the row content both capture the same list.
                val size = list.size
                val contentType = ItemKeyFunction(6, list)
                val content = RowContent(list)
                scope.items(size, null, contentType, TrackedLambda(-632812321, content, true))
                Unit
            }

            22 -> {
                if (p0 as Boolean) {
                    (captured as SuggestionsSettingsViewModel).updateSuggestions(true)
                }
                Unit
            }

            23 -> {
                p0 as String
                (captured as Y_2).value = p0
                Unit
            }

            24 -> {
                // The KeyboardActionContext is only type-checked; the captured controller must be
                // a FocusControllerImpl or the cast throws.
                p0 as KeyboardActionContext
                ((captured as FocusController) as FocusControllerImpl).clear(8, true, true)
                Unit
            }

            25 -> {
                // Copies two values from the captured source into the builder; the second cast
                // throws if d is not a Filter.
                val builder = p0 as com.yandex.passport.internal.properties.c_2
                val source = captured as com.google.firebase.messaging.r_2
                builder.f = source.z()
                builder.b = source.d as Filter
                Unit
            }

            26 -> {
                p0 as Unit
                val config = captured as SnapshotSettings
                // A new storage is built on each call from the owner, label and codec of the
                // captured settings, with the fixed prefix "snapshot/".
                SnapshotStorage(config.owner, config.label, "snapshot/", config.codec, 1)
            }

            27 -> {
                p0 as androidx.compose.runtime.DisposableEffectScope
                // Wraps the captured callback with tag 4 and returns the wrapper instead of
                // running the callback.
                TaggedAction(4, captured as () -> Unit)
            }

            else -> {
                val density = p0 as ScreenDensity
                val x = density.toPixels(((captured as AnimatedState).value as DpValue).value)
                // This uses the same packing as kind 14, but x comes from a Dp value converted
                // through the density: x = 5 gives 5 shl 32 = 21474836480, with zero low bits.
                PixelOffset((x.toLong() shl 32) or (0L and 0xFFFFFFFFL))
            }
        }
    }
}
