/*
 * Packs many small callbacks into one function object: the `kind` fixed at construction picks a
 * branch in invoke, and that branch casts both `target` and the argument to the types it expects.
 * Most branches push the argument into a view, drawable or state object and return Unit, while
 * kinds 1, 6 and 9 return a label and kinds 2–4 return a display string. Kind 11 returns a new
 * DisposableResult, and kind 13 returns how much of a scroll delta was used. If the kind does not
 * match the target or argument type, the cast throws ClassCastException when the lambda is
 * invoked, not when it is built.
 */
package app.lottie.source

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.A1_2
import app.animation.LayoutController
import app.collections.EmptyList
import app.collections.ListUtils
import app.compose.effects.DisposableResult
import app.descriptor.GeneratedDescriptor
import app.descriptor.TypeDescriptor
import app.encoding.CornerTreatment
import app.encoding.model.ElementValue
import app.form.schema.ActionScale
import app.form.schema.ContainerLayoutMode
import app.ui.components.LazyListScrollState
import app.serializer.DescriptorPair
import app.serializer.DescriptorSource
import app.settings.compat.SettingsUtils
import app.shape.ShapeDrawable
import app.state.StateOwner
import app.text.ElementConfigView
import app.text.TextHost
import app.ui.components.ScaleView
import div.binding.ButtonView
import div.binding.ColumnCountView
import div.binding.DivBindableView
import div.binding.DivBorderHost
import div.binding.InterceptListener
import div.binding.InterceptingView

class ActionLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind 15, so the group becomes the target of the clipping branch and must also
     * implement DivBindableView.
     */
    constructor(owner: A1_2, group: ViewGroup) : this(15, group)

    /**
     * The host becomes the target, so `kind` must select a branch whose cast the host satisfies.
     */
    constructor(host: TextHost, owner: A1_2, kind: Int) : this(kind, host)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 copies repeat count and mode first, then passes speed and progress on to
                // the helper's `lottie`.
                val a = p1 as RepeatSettings

                val holder = target as LottieViewHelper
                holder.lottie.b.setRepeatCount(a.repeatCount)
                holder.lottie.b.setRepeatMode(a.repeatMode)
                holder.lottie.y(a.speed)
                holder.lottie.s(a.progress)

                return Unit
            }

            1 -> {
                // Builds "name: serialName" for element i, for example "id: " followed by the
                // serial name of element 0. An index outside `names` throws.
                val i = (p1 as Number).toInt()

                val descriptor = target as GeneratedDescriptor
                return "${descriptor.names[i]}: ${descriptor.elementDescriptors[i].serialName()}"
            }

            2 -> {
                // Kinds 2–4 compare by identity, so an element that is the target itself prints
                // "(this)" instead of recursing. A null argument prints "null".
                if (p1 === target) {
                    return "(this)"
                } else {
                    return p1.toString()
                }
            }

            3 -> {
                if (p1 === target) {
                    return "(this)"
                } else {
                    return p1.toString()
                }
            }

            4 -> {
                if (p1 === target) {
                    return "(this)"
                } else {
                    return p1.toString()
                }
            }

            5 -> {
                // The target is ignored; any annotations already on the descriptor are replaced by
                // the empty list.
                val i = p1 as TypeDescriptor

                i.annotations = EmptyList
                return Unit
            }

            6 -> {
                // Same label format as kind 1, but looked up through DescriptorSource's names and
                // getElementDescriptor.
                val i = (p1 as Number).toInt()

                val descriptor = target as DescriptorSource
                return "${descriptor.elementNames[i]}: ${
                    descriptor.getElementDescriptor(
                        i
                    ).serialName()
                }"
            }

            7 -> {
                // Adds the three elements always in the order first, second, third.
                val a = p1 as TypeDescriptor

                val pair = target as DescriptorPair
                a.element("first", pair.first.descriptor)
                a.element("second", pair.second.descriptor)
                a.element("third", pair.third.descriptor)
                return Unit
            }

            8 -> {
                // The cast rejects null, so this only removes callbacks and messages tokened with
                // this exact map and never takes the remove-everything path that a null token
                // would.
                val ctx = p1 as Map<*, *>

                val controller = target as LayoutController
                (controller.handler as Handler).removeCallbacksAndMessages(ctx)
                return Unit
            }

            9 -> {
                // Every in-range index gets the same constant label. Reading group[i] still throws
                // for an index out of range.
                val i = (p1 as Number).toInt()

                val group = target as List<*>
                val item = group[i]
                return "theme_editor_theme_group"
            }

            10 -> {
                // Stores the value under the last tag, which must be a String, or the cast fails.
                val a = p1 as ElementValue

                val descriptor = target as CornerTreatment
                descriptor.putElement(ListUtils.lastItem(descriptor.tags) as String, a)
                return Unit
            }

            11 -> {
                // The argument is ignored, and each call wraps the same owner in a new result
                // object.
                return DisposableResult(5, target as StateOwner)
            }

            12 -> {
                // An empty array invalidates nothing.
                val views = target as Array<View>
                var i = 0
                while (i < views.size) {
                    views[i].invalidate()
                    i++
                }

                return Unit
            }

            13 -> {
                val floatValue = (p1 as Number).toFloat()

                // Clamps the new position and keeps the sub-pixel remainder for the next delta.
                val state = target as LazyListScrollState
                // Example: first index 3, remainder 0.2, delta 1.6 and count 10 give k2 4.8, which
                // is unclamped. Then f is 1.8, it rounds to 2, the index becomes 5, the remainder
                // becomes −0.2, and the whole 1.6 is returned. With a count of 4, k2 clamps to 4,
                // so f is 1.0, the index becomes 4, the remainder becomes 0, and 1.0 is returned.
                val k2 =
                    state.getFirstVisibleItemIndex() + floatValue + state.fractionalOffset
                val newValue = SettingsUtils.coerceFloat(
                    k2,
                    0.0f,
                    state.lastKnownCount.getCount().toFloat()
                )
                val b4 = k2 == newValue
                val f = newValue - state.getFirstVisibleItemIndex()
                val round = Math.round(f)
                val selectedOption =
                    state.getFirstVisibleItemIndex() + round.toInt()
                state.indexState.setIndex(selectedOption)
                state.fractionalOffset = f - round.toFloat()
                return if (b4) floatValue else f
            }

            14 -> {
                // The bitmap may be null. Cache and dirty flag are reset before invalidateSelf, so
                // the redraw it requests sees the new bitmap state.
                val bitmap = p1 as Bitmap?

                val drawable = target as ShapeDrawable
                drawable.bitmap = bitmap
                drawable.cache = null
                drawable.dirty = true
                drawable.invalidateSelf()
                return Unit
            }

            15 -> {
                // Turning clipping off also lets the direct parent draw children beyond their
                // bounds; turning it on leaves the parent untouched.
                val clip = p1 as Boolean

                val view = target as ViewGroup
                (view as DivBindableView).setNeedClipping(clip)
                val parent = view.parent
                if (!clip && parent is ViewGroup) {
                    parent.setClipChildren(false)
                }

                return Unit
            }

            16 -> {
                // Only VERTICAL maps to 0; every other mode maps to 1. Kind 17 uses the same
                // mapping for wrap direction.
                val orientation = p1 as ContainerLayoutMode

                val buttonView = target as ButtonView
                buttonView.setOrientation(
                    if (orientation != ContainerLayoutMode.VERTICAL) {
                        1
                    } else {
                        0
                    }
                )
                return Unit
            }

            17 -> {
                val orientation = p1 as ContainerLayoutMode

                val borderHost = target as DivBorderHost
                borderHost.setWrapDirection(
                    if (orientation != ContainerLayoutMode.VERTICAL) {
                        1
                    } else {
                        0
                    }
                )
                return Unit
            }

            18 -> {
                val i = p1 as Number

                // Saturates the long value to the Int range.
                val view = target as ColumnCountView
                // Example: 3,000,000,000 shifted right by 31 gives 1, so the result is
                // Int.MAX_VALUE. For −5 the shift gives −1, so −5 passes through. Fractional
                // numbers are truncated by toLong, so 2.9 becomes 2.
                val limit = i.toLong()
                val mask = limit shr 31
                val finalVal = if (mask == 0L || mask == -1L) {
                    limit.toInt()
                } else if (limit > 0L) {
                    Int.MAX_VALUE
                } else {
                    Int.MIN_VALUE
                }
                view.setColumnCount(finalVal)
                return Unit
            }

            19 -> {
                val canIntercept = p1 as Boolean

                val view = target as InterceptingView
                // True installs the shared InterceptListener, and false removes any listener.
                val listener = if (!canIntercept) {
                    null
                } else {
                    InterceptListener
                }
                view.setOnInterceptTouchEventListener(listener)
                return Unit
            }

            20 -> {
                val text = p1 as CharSequence?

                val view = target as ElementConfigView
                view.setEllipsis(text)
                return Unit
            }

            21 -> {
                val text = p1 as CharSequence?

                val textView = target as TextView
                // Null text is passed straight through with buffer type NORMAL.
                textView.setText(text, TextView.BufferType.NORMAL)
                return Unit
            }

            else -> {
                // Every kind not listed above, including negative ones and those above 21, lands
                // here.
                val scale = p1 as ActionScale

                val scaleView = target as ScaleView
                scaleView.setScale(scale)
                return Unit
            }
        }
    }
}
