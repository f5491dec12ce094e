/*
 * Bundles many unrelated one-argument callbacks into one function object that picks its behaviour
 * from an integer kind. The three stored values `first`, `second` and `third` are cast to whatever
 * the chosen branch needs, and `value` is the argument the caller supplies. The branches cover
 * gesture and placement callbacks, link styling of annotated text, view updates driven by
 * expression resolvers, typed variable assignment, request building, response wrapping and cursor
 * scanning. Several branches pass results back by writing into Ref holders, sets or lists held in
 * the stored values. Branch 8 creates a kind 7 instance and calls it for each text range, so those
 * two branches are used together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import D8.Y5_2
import D8.a3_2
import D8.g2_2
import D8.i2_2
import D8.i3_2
import D8.y6_2
import D8.z6_2

import androidx.compose.material3.SheetState

import android.database.Cursor
import a1.a
import a1.i0
import Q.o
import Q.q
import Q.d
import Q.g
import Q.h
import androidx.compose.foundation.gestures.Orientation as F0
import y0.a
import y0.b
import y0.c
import y0.d
import y0.e
import O0.c
import O0.f
import J.a
import J.b
import J.g
import n0.b0
import n0.q
import d1.drawing
import d1.getView
import D0.n
import androidx.compose.ui.node.requireLayoutNode
import D0.`getAndroidViewsHandler$ui_release`
import l0.a
import app.ui.names.a
import app.ui.names.b
import app.ui.names.c
import app.ui.names.d
import app.ui.names.e
import j0.f
import app.ui.members.q_2
import app.ui.members.p
import app.ui.members.a
import app.ui.members.j
import app.ui.members.f
import app.ui.members.g
import app.ui.members.d
import app.ui.members.u
import app.ui.members.z
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

import com.yandex.passport.data.models.UserInfoData
import com.yandex.passport.data.network.GetUserInfoRequest.Response
import com.yandex.passport.data.network.S3_2
import com.yandex.passport.data.network.Y3_2
import com.yandex.passport.data.network.y3_2
import com.yandex.passport.internal.entities.PersonProfile

import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import org.json.JSONArray
import org.json.JSONObject
import x0.a
import x0.c
import s6.b
import s6.w0
import N.k
import N.m
import N.d
import h0.b

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance fits anywhere a
 * one-argument function is expected. The four values are read-only, and `kind` must agree with the
 * types stored in the other three, because most branches cast with `as` and a mismatch throws
 * ClassCastException.
 */
class DispatchLambda3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds a kind 26 instance, with divider, layout and expressionResolver stored as `first`,
     * `second` and `third`.
     */
    constructor(divider: D8.y1_2?, resolver: p8.h_2, layout: B7.s_2, expressionResolver: p8.h_2) :
        this(divider, layout, expressionResolver, 26)

    /**
     * Builds a kind 22 instance: the callback receives the items that expression resolves through
     * resolver.
     */
    constructor(callback: Function1<*, *>, expression: app.resolve.Resolver, resolver: p8.h_2) :
        this(callback, expression, resolver, 22)

    /**
     * Builds a kind 20 instance, storing the start node, the focus root holder and the callback in
     * that order.
     */
    constructor(target: androidx.compose.ui.focus.FocusTargetNode, root: j0.i, onFound: Function1<*, *>) : this(target, root, onFound, 20)

    /**
     * Passes `first`, `second`, `third` and `kind` straight to the primary constructor.
     */
    constructor(owner: Any?, first: Any?, second: Any?, third: Any?, kind: Int) :
        this(first, second, third, kind)

    /**
     * Returns Unit except in kinds 7, 13, 14, 15, 19, 20 and 21, which return a computed range,
     * record, response object, traversal action, Boolean or built value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kinds 0 through 27 have their own branch; any other value, including negatives, falls to
        // the last branch.
        when (kind) {
            // Scrolls by the given delta and cancels the Job stored in `second` when the scroll
            // takes less than was asked for.
            0 -> {
                val delta = (value as Number).toFloat()
                val wrapper = first as androidx.compose.foundation.gestures.ContentInViewNode
                // The sign is applied both before the step and after the result, so scrollDelta
                // comes back in the caller's direction. For example, with q_2 false and delta 10,
                // the step is built from -10 and its result is multiplied by -1 again.
                val direction = if (wrapper.q_2) 1f else -1f
                val remaining = wrapper.p
                val step = remaining.d(remaining.g(direction * delta))
                val scopeLogic = (third as androidx.compose.foundation.gestures.NestedScrollScope).a
                val scrollDelta = remaining.f(
                    remaining.d(
                        p1_2.a(scopeLogic, scopeLogic.j, step, 1),
                    ),
                ) * direction
                // Compares magnitudes only. With delta 10 and a consumed scrollDelta of 4, 4 < 10
                // and the job is cancelled; a consumed value of 10 or -10 leaves the job running.
                if (kotlin.math.abs(scrollDelta) < kotlin.math.abs(delta)) {
                    val cause = CancellationException("Scroll animation cancelled because scroll was not consumed ($scrollDelta < $delta)")
                    // Throwable accepts initCause only once, so this fixes the cause as null and
                    // any later attempt to attach one throws IllegalStateException.
                    cause.initCause(null)
                    (second as kotlinx.coroutines.Job).cancel(cause)
                }

                return Unit
            }
            // On pointer release, feeds the change into the scope's trackers, computes a velocity
            // capped by the platform's maximum fling velocity, resets the trackers and sends
            // DragStopped to the drag node's controller.
            1 -> {
                val velocity = value as androidx.compose.ui.input.pointer.PointerInputChange
                val parentScope = first as y0.c_2
                com.yandex.passport.internal.h_2.j(parentScope, velocity)
                val node = second as androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
                // The same maximum is used for both axes, so the x and y limits are always equal.
                val size = node.requireLayoutNode().viewConfiguration.maximumFlingVelocity
                val maxVelocity = r1.d_2.g(size, size)

                // Both components must be strictly greater than zero; a maximum of 0 or NaN throws
                // IllegalStateException here, before any tracker is read.
                if (!(Velocity(maxVelocity).x > 0f) || !(Velocity(maxVelocity).y > 0f)) {
                    androidx.compose.ui.internal.throwIllegalStateException("maximumVelocity should be a positive value. You specified=" + Velocity(maxVelocity).toString())
                }
                // The x and y trackers are read before their buffers are cleared, so the result
                // still reflects the samples recorded for this gesture.
                val xTracker = parentScope.a
                val velocityX = xTracker.b(Velocity(maxVelocity).x)
                val yTracker = parentScope.b
                val dpsPx = r1.d_2.g(velocityX, yTracker.b(Velocity(maxVelocity).y))
                // Clears both trackers' sample arrays and counters and zeroes parentScope.c, so no
                // samples from this gesture remain in the shared scope.
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                parentScope.c = 0L
                // When the node has no controller, the trackers are still reset but no DragStopped
                // event is sent.
                val controller = (third as androidx.compose.foundation.gestures.DragGestureNode).u
                if (controller != null) {
                    controller.z(
                        androidx.compose.foundation.gestures.DragEvent.DragStopped(Velocity(
                            r1.d_2.g(
                                if (java.lang.Float.isNaN(Velocity(dpsPx).x)) {
                                    // A NaN component is replaced by 0 on its own axis, so the
                                    // event never carries NaN, while a valid value on the other
                                    // axis is kept.
                                    0f
                                } else {
                                    Velocity(
                                        dpsPx,
                                    ).x
                                },
                                if (java.lang.Float.isNaN(Velocity(dpsPx).y)) {
                                    0f
                                } else {
                                    Velocity(
                                        dpsPx,
                                    ).y
                                },
                            ),
                        )),
                    )
                }

                return Unit
            }
            // Computes a view height in pixels from several resolved expressions and writes it
            // into the view's layout params.
            2 -> {
                val videoView = first as z6_2
                // When videoView.y is null, the fallback A7.i.k supplies every base value used
                // below.
                val base: y6_2 = videoView.y ?: A7.i.k
                val reference: i2_2 = base.r
                val named = second as p8.h_2
                val poster = base.q
                // Uses base.q when it is present; otherwise base.i scaled by 1.3 and truncated by
                // toLong. For example, 20 gives 26 and 15 gives 19, since 19.5 is cut down rather
                // than rounded.
                val px1 =
                    if (poster != null) {
                        (poster.b(named) as Number).toLong()
                    } else {
                        ((base.i.b(named) as Number).toFloat() * 1.3f).toLong()
                    }
                // Four more resolved values are added as Long. With px1 26, reference values 4 and
                // 6, and margin values 2 and 3, px2 is 41.
                val withReferenceTop = (reference.f.b(named) as Number).toLong() + px1
                val bottom = (reference.a.b(named) as Number).toLong() + withReferenceTop
                val bottomMargin: i2_2 = videoView.z
                val withMarginTop = (bottomMargin.f.b(named) as Number).toLong() + bottom
                val px2 = (bottomMargin.a.b(named) as Number).toLong() + withMarginTop
                val lVar: View = third as n8.x_2
                val displayMetrics: DisplayMetrics = lVar.resources.displayMetrics
                // The sum is converted with the display metrics before it is assigned; the params
                // object is changed in place rather than replaced.
                lVar.layoutParams.height = com.yandex.passport.common.util.h_2.s0(px2, displayMetrics)

                return Unit
            }
            // Applies a resolved text size, size unit, letter spacing and an optional extra value
            // to a text view.
            3 -> {
                val title = first as y6_2
                val resolver = second as p8.h_2
                val sizeValue = (title.i.b(resolver) as Number).toLong()
                // The upper 33 bits are all 0 or all 1 exactly when the Long fits in an Int. For
                // example, -5 gives -1 and is kept, while 3,000,000,000 gives 1 and becomes
                // Int.MAX_VALUE.
                val low = sizeValue shr 31
                val size =
                    if (low == 0L || low == -1L) {
                        sizeValue.toInt()
                    } else {
                        if (sizeValue > 0L) {
                            Int.MAX_VALUE
                        } else {
                            Int.MIN_VALUE
                        }
                    }
                val unitExpression = title.j
                // Maps ordinals 0, 1 and 2 to DIP, SP and PX; any other ordinal throws
                // NoWhenBranchMatchedException.
                val unit =
                    when ((unitExpression.b(resolver) as Y5_2).ordinal) {
                        0 -> TypedValue.COMPLEX_UNIT_DIP
                        1 -> TypedValue.COMPLEX_UNIT_SP
                        2 -> TypedValue.COMPLEX_UNIT_PX
                        else -> throw NoWhenBranchMatchedException()
                    }
                val textSize = size.toFloat()
                val textView = third as n8.A_2
                textView.setTextSize(unit, textSize)
                // Letter spacing is expressed relative to text size: a resolved value of 2 with
                // size 16 gives 0.125.
                textView.setLetterSpacing(
                    (title.p.b(resolver) as Number).toDouble().toFloat() / textSize,
                )
                // Resolves the unit expression a second time and passes it together with the
                // nullable value from title.q, which is null when title.q is absent.
                com.yandex.passport.common.util.h_2.f(
                    textView,
                    title.q?.b(resolver) as Long?,
                    unitExpression.b(resolver) as Y5_2,
                )

                return Unit
            }
            // Applies the stored D8.c1_2 through binder.a with the resolver, then invalidates the
            // view held in binder's field `a` so it is redrawn.
            4 -> {
                val binder = first as B7.e_2
                binder.a(second as D8.c1_2, third as p8.h_2)
                binder.a.invalidate()

                return Unit
            }
            // Places the measured child at an offset read from the node's x and y state, with both
            // converted by contentMetrics.i0 before placement.
            5 -> {
                val offset = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val drag = first as androidx.compose.foundation.layout.OffsetNode
                val contentMetrics: a1.c_2 = third as androidx.compose.ui.layout.MeasureScope
                val itemMetrics = second as androidx.compose.ui.layout.Placeable
                // rtlAware chooses between B0.V_2.g and B0.V_2.e; the two calls receive the same
                // arguments.
                if (drag.rtlAware) {
                    B0.V_2.g(
                        offset,
                        itemMetrics,
                        contentMetrics.i0(drag.x.value),
                        contentMetrics.i0(drag.y.value),
                    )
                } else {
                    B0.V_2.e(
                        offset,
                        itemMetrics,
                        contentMetrics.i0(drag.x.value),
                        contentMetrics.i0(drag.y.value),
                    )
                }

                return Unit
            }
            // Places the child at an offset produced by the node's offset lambda, which is
            // evaluated against the measure scope each time placement runs.
            6 -> {
                val offset = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val scroll = first as androidx.compose.foundation.layout.OffsetPxNode
                // The lambda's result holds two Ints packed into one Long, with x in the upper 32
                // bits and y in the lower 32 bits.
                val baseOffset = (scroll.offset.invoke(second as androidx.compose.ui.layout.MeasureScope) as a1.j_2).a
                val itemMetrics = third as androidx.compose.ui.layout.Placeable
                if (scroll.rtlAware) {
                    // For example, 0x0000000A_00000014 gives x 10 and y 20. toInt keeps only the
                    // low 32 bits, so a y of -1 stored as 0xFFFFFFFF is read back as -1.
                    B0.V_2.h(offset, itemMetrics, (baseOffset shr 32).toInt(), (baseOffset and 0xffffffffL).toInt())
                } else {
                    B0.V_2.i(offset, itemMetrics, (baseOffset shr 32).toInt(), (baseOffset and 0xffffffffL).toInt(), null, 12)
                }

                return Unit
            }
            // Per-range mapper used by branch 8. It replaces the SpanStyle range that immediately
            // follows the candidate link range with the style stored in `third`.
            7 -> {
                val state = value as AnnotatedString.Range<Any?>
                val held = first as Ref.BooleanRef
                val candidate = second as AnnotatedString.Range<Any?>
                // The check uses the flag left by the previous range. For example, with ranges
                // [link L 0..5, style S 0..5] and candidate L, L passes through and sets the flag;
                // S then has the same bounds and is rewritten.
                val active = if (held.element && state.item is SpanStyle && state.start == candidate.start && state.end == candidate.end) {
                    AnnotatedString.Range<Any?>(
                        start = state.start,
                        end = state.end,
                        item = (third as SpanStyle?)
                            ?: SpanStyle(),
                    )
                } else {
                    state
                }
                // The flag is updated after the check, so it always describes the range just
                // processed for the next call; a fresh BooleanRef starts false.
                held.element = candidate == state

                return active
            }
            // Builds the combined style of a link for its focused, hovered and pressed states, and
            // rewrites the text's ranges so the matching SpanStyle range carries that style.
            8 -> {
                val offset = value as J.B0_2
                val span = second as AnnotatedString.Range<Any?>
                val state = span.item
                val saved = (state as LinkAnnotation).styles?.style
                val flags = (third as J.r0_2).b
                // Bit 1 of flags.g() selects focused, bit 2 hovered and bit 4 pressed; flags.g()
                // is read separately for each bit.
                var own: SpanStyle? = if ((flags.g() and 1) != 0) {
                    (state as LinkAnnotation).styles?.focusedStyle
                } else {
                    null
                }
                if (saved != null) {
                    own = saved.merge(own)
                }
                // Merging runs base style, then focused, then hovered, then pressed, so with
                // SpanStyle.merge a later state's set attributes override earlier ones. For
                // example, flags 5 combines base, focused and pressed and skips hovered.
                var finish: SpanStyle? = if ((flags.g() and 2) != 0) {
                    (state as LinkAnnotation).styles?.hoveredStyle
                } else {
                    null
                }
                if (own != null) {
                    finish = own.merge(finish)
                }
                val retain =
                    if ((flags.g() and 4) != 0) {
                        (state as LinkAnnotation).styles?.pressedStyle
                    } else {
                        null
                    }
                // combinedEnd can be null when no style is set; branch 7 then substitutes an empty
                // SpanStyle.
                val combinedEnd = if (finish != null) finish.merge(retain) else retain
                val changedRef = Ref.BooleanRef()
                // A new BooleanRef for each call means the mapper starts with no previous match.
                val mapper = DispatchLambda3(changedRef, span, combinedEnd, 7)
                val builder = O0.d_2(offset.a)
                val ranges = builder.c
                val size = ranges.size
                // Ranges are processed in list order, which branch 7 depends on because it matches
                // the range that follows the link.
                for (index in 0 until size) {
                    val update = mapper.invoke((ranges[index] as AnnotatedString.Builder.MutableRange<Any?>).toRange(Int.MIN_VALUE)) as AnnotatedString.Range<Any?>
                    // Each range is replaced with a new mutable range that keeps the mapped item,
                    // bounds and the original tag.
                    ranges[index] = AnnotatedString.Builder.MutableRange(update.item, update.start, update.end, update.tag)
                }
                // The rebuilt text is stored in offset.b, while offset.a is only read.
                offset.b = builder.f()

                return Unit
            }
            // Pointer handler that passes the packed pointer position and the selection adjustment
            // to view.w0 with false as the third argument.
            9 -> {
                val scroll = value as androidx.compose.ui.input.pointer.PointerInputChange
                val node = scroll.position.packedValue
                val parentView = second as androidx.compose.foundation.text.selection.SelectionAdjustment
                val view = first as s6.c_2
                var consumed = false
                val impl = view.b as N.V_2
                // w0 runs only when impl.k() holds, impl.m().annotatedString.text is non-empty, and input and
                // input.d() are both non-null.
                if (impl.k() && impl.m().annotatedString.text.length != 0) {
                    val input = impl.d
                    if (input != null && input.d() != null) {
                        view.w0(impl.m(), node, false, parentView)
                        consumed = true
                    }
                }
                // scroll.consume() is called and the shared flag is raised only when w0 actually ran.
                if (consumed) {
                    scroll.consume()
                    (third as Ref.BooleanRef).element = true
                }

                return Unit
            }
            // Launches a coroutine in the scope stored in `first` that works on the sheet state
            // with the float value, and attaches a completion handler.
            10 -> {
                val scroll = (value as Number).toFloat()
                val range = second as SheetState
                val job = coroutines2.CoroutineLauncher.launch(first as kotlinx.coroutines.CoroutineScope, null, P.G1_2(range, scroll, null), 3)
                // The handler receives the nullable callback stored in `third` as is, and runs
                // after the launched job completes, is cancelled or fails.
                job.invokeOnCompletion(P.F1_2(range, third as Function0<*>?, 1))

                return Unit
            }
            // Places the child offset along the node's orientation by a distance taken from
            // lookahead or current state.
            11 -> {
                val offset = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val draggable = second as Q.w_2
                // During lookahead the distance comes from draggable.o.d() applied to the current
                // value of draggable.o.h; otherwise it comes from draggable.o.g().
                val distance =
                    if ((first as androidx.compose.ui.layout.MeasureScope).isLookingAhead) {
                        draggable.o.d().d((draggable.o.h as androidx.compose.runtime.E_2).value)
                    } else {
                        draggable.o.g()
                    }
                val orientation = draggable.q
                // Only the axis that matches the orientation moves; the other stays 0, and any
                // other orientation value leaves the child at 0,0.
                val changeX =
                    if (orientation == F0.Horizontal) {
                        distance
                    } else {
                        0f
                    }
                val changeY =
                    if (orientation == F0.Vertical) {
                        distance
                    } else {
                        0f
                    }
                // roundToInt rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2; a NaN
                // distance makes it throw IllegalArgumentException.
                B0.V_2.e(
                    offset,
                    third as androidx.compose.ui.layout.Placeable,
                    changeX.roundToInt(),
                    changeY.roundToInt(),
                )

                return Unit
            }
            // Removes the pre-draw listener stored in `third`.
            12 -> {
                val preDraw = third as ViewTreeObserver.OnPreDrawListener
                val tree = second as ViewTreeObserver
                val observer = first as coil.size.ViewSizeResolver<View>
                // A ViewTreeObserver that is no longer alive throws IllegalStateException from its
                // methods, so in that case the listener is removed through the view's current
                // observer instead.
                if (tree.isAlive) {
                    tree.removeOnPreDrawListener(preDraw)
                } else {
                    observer.view.viewTreeObserver.removeOnPreDrawListener(preDraw)
                }

                return Unit
            }
            // Assigns the value in `first` to the typed variable record when the runtime type
            // matches that record type. Otherwise it reports an IllegalArgumentException to
            // `reporter` and leaves the record unchanged; the record is returned in both cases.
            13 -> {
                val record = value as O7.r_2
                val reporter = second as v7.o_2
                val variableName = third as String?
                when (record) {
                    is O7.j_2 -> {
                        // Accepts only a JSONArray; any other value goes to the report branch.
                        val array = first as? JSONArray
                        if (array == null) {
                            // Int or Double report as number and JSONObject as dict; other types
                            // use their lowercased simple class name, such as string or boolean. A
                            // null `first` throws NullPointerException at first!! before anything
                            // is reported.
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            // The type name and `variableName` are passed to m.c_2.h to build the
                            // message; a null `variableName` is passed on unchanged.
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        // This separate null check is what keeps a mismatched value from being
                        // assigned after it was reported.
                        if (array != null) {
                            record.g(array)
                        }
                    }
                    is O7.k_2 -> {
                        val flag = first as? Boolean
                        if (flag == null) {
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        if (flag != null) {
                            record.g(flag)
                        }
                    }
                    is O7.l_2 -> {
                        // Only a boxed Int passes; a Long such as 5L is reported with the type
                        // name long.
                        val index = first as? Int
                        if (index == null) {
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        if (index != null) {
                            val intValue = index.toInt()
                            // The Int is passed to S7.a_2 before it is stored.
                            S7.a_2(intValue)
                            record.g(intValue)
                        }
                    }
                    is O7.m_2 -> {
                        val json = first as? JSONObject
                        if (json == null) {
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        if (json != null) {
                            record.g(json)
                        }
                    }
                    is O7.n_2 -> {
                        // Only a boxed Double passes; an Int such as 5 is reported with the type
                        // name number.
                        val number = first as? Double
                        if (number == null) {
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        if (number != null) {
                            record.g(number.toDouble())
                        }
                    }
                    is O7.o_2 -> {
                        // Only a boxed Long passes; an Int is reported as number.
                        val input = first as? Long
                        if (input == null) {
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        if (input != null) {
                            record.g(input.toLong())
                        }
                    }
                    is O7.p_2 -> {
                        val text = first as? String
                        if (text == null) {
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        // For this record type the string is stored with `d`, while every other
                        // type uses `g`.
                        if (text != null) {
                            record.d(text)
                        }
                    }
                    is O7.q -> {
                        // Only an android.net.Uri passes; a String holding a URI is reported as
                        // string.
                        val uRI = first as? Uri
                        if (uRI == null) {
                            val typeName = when {
                                first is Int || first is Double -> "number"
                                first is JSONObject -> "dict"
                                first !is JSONArray -> first!!.javaClass.simpleName.lowercase(Locale.ROOT)
                                else -> "array"
                            }
                            I4.a_2.R(
                                reporter,
                                IllegalArgumentException(
                                    m.c_2.h("Trying to set value with invalid type (", typeName, ") to variable ", variableName),
                                ),
                            )
                        }
                        if (uRI != null) {
                            record.g(uRI)
                        }
                    }
                }
                return record
            }
            // Wraps a parsed response with the string stored in `first`, the ETag header and the
            // current value of a_2.a().
            14 -> {
                val response = value as Response
                // The header lookup returns null when no ETag is present, and the null is stored
                // as is.
                val tag = (second as okhttp3.Response).header("ETag")
                val timestamp = com.yandex.passport.common.a_2.a()
                return y3_2(
                    first as String?,
                    tag,
                    timestamp,
                    response,
                )
            }
            // Copies the first three fields of the parsed info and adds a UserInfoData built from
            // the timestamp, the string in `first` and the ETag.
            15 -> {
                val info = value as Y3_2
                val tag = (second as okhttp3.Response).header("ETag")
                val timestamp = com.yandex.passport.common.a_2.a()
                val data: UserInfoData = UserInfoData.Companion.a(timestamp, first as String?, tag)
                return S3_2(
                    info.a,
                    info.b,
                    info.c,
                    data,
                )
            }
            // Fills a request builder with a fixed path, an authorization header, extra parameters
            // from `second` and the track_id.
            16 -> {
                val request = value as com.yandex.passport.common.network.q
                request.c("/1/bundle/auth/password/multi_step/magic_link/invalidate/")
                // The token is appended to the fixed prefix by string concatenation, so a null
                // token is appended as the text null.
                request.b("Ya-Consumer-Authorization", "OAuth " + (first as String?))
                request.e(second as Map<*, *>?)
                request.f("track_id", third as String?)

                return Unit
            }
            // Fills a request with a fixed path, an authorization header, the profile fields and
            // the track_id.
            17 -> {
                val request = value as com.yandex.passport.common.network.q
                request.c("/1/bundle/account/person/")
                request.b("Ya-Consumer-Authorization", "OAuth " + (first as String?))
                val person = second as PersonProfile
                val gender = person.e

                // mapOf keeps insertion order, and null profile fields stay in the map as null
                // values before conversion by e_2.k0.
                request.g(
                    com.yandex.passport.internal.credentials.e_2.k0(
                        mapOf(
                            Pair(
                                "display_name",
                                person.a,
                            ),
                            Pair("firstname", person.b),
                            Pair("lastname", person.c),
                            Pair("birthday", person.d),
                            Pair(
                                "gender",
                                if (gender != null) gender.a[0] else null,
                            ),
                        ),
                    ),
                )
                request.f("track_id", third as String?)

                return Unit
            }
            // Draws the view held in `third` onto the native canvas behind the draw scope, as long
            // as the holder's view is not GONE.
            18 -> {
                val canvas = (value as n0.d_2).b0().q()
                val holder = first as d1.j_2
                // Visibility 8 is View.GONE, so a GONE view skips drawing entirely and the drawing
                // flag is left untouched.
                if (holder.getView().visibility != 8) {
                    holder.drawing = true
                    // When `second` has no owner view nothing is drawn, but the drawing flag is
                    // still set and then cleared.
                    val owner: AndroidComposeView? = (second as D0.K_2).n
                    if (owner != null) {
                        val nativeCanvas: Canvas = (canvas as androidx.compose.ui.graphics.AndroidCanvas).internalCanvas
                        owner.`getAndroidViewsHandler$ui_release`()
                        (third as d1.j_2).draw(nativeCanvas)
                    }
                    // The flag is cleared only after a normal return; if draw throws, it stays
                    // true.
                    holder.drawing = false
                }

                return Unit
            }
            // Visitor for a descendant traversal: the first node that is interested and passes the
            // h_2.g check is stored in the ObjectRef, and the traversal stops.
            19 -> {
                val node = value as androidx.compose.ui.node.TraversableNode
                val target = node as androidx.compose.ui.draganddrop.DragAndDropNode
                val root = second as androidx.compose.ui.draganddrop.DragAndDropNode
                // The interest check runs first, so h_2.g is evaluated only for interested nodes;
                // a non-match lets the traversal continue.
                val result =
                    if (DragTargets.isInterested(root, target) &&
                        com.yandex.passport.internal.h_2.g(target, com.yandex.passport.internal.i.t(third as b9.g_2))
                    ) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                    } else {
                        androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                    }
                return result
            }
            // Focus search callback: the start node yields false without calling `third`, and
            // reaching the root's node throws.
            20 -> {
                val before = value as androidx.compose.ui.focus.FocusTargetNode
                var result = false
                if (before != first as androidx.compose.ui.focus.FocusTargetNode?) {
                    // The root check only applies to nodes other than the start node; any other
                    // node is handed to `third`, whose Boolean is returned.
                    if (before == (second as j0.i).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (third as Function1<Any?, Any?>).invoke(before) as Boolean
                }

                return result
            }
            // Adds the entry to the state list before building the result, so the list already
            // contains the entry when n2.j_2 receives it.
            21 -> {
                val focused = second as androidx.navigation.NavBackStackEntry
                val parent = first as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                parent.add(focused)
                return n2.j_2(third as androidx.navigation.compose.DialogNavigator, focused, parent)
            }
            // Resolves the item list with the resolver stored in `third` and passes it to the
            // stored callback on every invocation.
            22 -> {
                val values = (second as app.resolve.Resolver).getItems(third as p8.h_2)
                (first as Function1<Any?, Any?>).invoke(values)

                return Unit
            }
            // Scans every cursor row, wraps each row, and adds the row's `c` to the set when the
            // predicate in `second` accepts it.
            23 -> {
                val cursor: Cursor = (value as x8.h_2).b()
                // An empty cursor, or one where moveToFirst fails, leaves the set untouched; the
                // do-while then visits each row once, starting from the first.
                if (cursor.count != 0 && cursor.moveToFirst()) {
                    do {
                        val rows = first as v8.w_2
                        val payload = v8.r_2(rows, cursor)
                        // LinkedHashSet ignores repeats and keeps first-insertion order, so equal
                        // values from several rows appear once.
                        if ((second as P.i).invoke(payload) as Boolean) {
                            (third as LinkedHashSet<Any?>).add(payload.c)
                        }
                        // Marks the row as handled once the cursor moves on.
                        payload.b = true
                    } while (cursor.moveToNext())
                }

                return Unit
            }
            // Resolves two properties of the range and sets the combined gravity on a B7.s_2
            // layout.
            24 -> {
                val range = first as D8.z1_2
                val resolver = second as p8.h_2
                // Both expressions are resolved on every call, so the gravity follows the
                // resolver's current values.
                val from = range.m.b(resolver)
                val local = range.n.b(resolver) as D8.E1_2
                (third as B7.s_2).setGravity(com.yandex.passport.common.util.h_2.J(from as D8.D1_2, local))

                return Unit
            }
            // Same computation as branch 24, applied to a B7.E_2 layout instead.
            25 -> {
                val startValue = first as D8.z1_2
                val resolver = second as p8.h_2
                val center = startValue.m.b(resolver)
                val observations = startValue.n.b(resolver) as D8.E1_2
                (third as B7.E_2).setGravity(com.yandex.passport.common.util.h_2.J(center as D8.D1_2, observations))

                return Unit
            }
            // Sets the layout's divider drawable from the divider's shape.
            26 -> {
                val divider = first as D8.y1_2?
                val shape: g2_2? = divider?.e
                val layout = second as B7.s_2
                var drawable: Drawable? = null
                // A null divider or a null shape leaves drawable null, so the layout's divider
                // drawable is set to null.
                if (shape != null) {
                    drawable = com.yandex.passport.common.util.h_2.w0(shape, layout.resources.displayMetrics, third as p8.h_2)
                }
                layout.setDividerDrawable(drawable)

                return Unit
            }
            // Passes the layout, the v7.j_2 value and the `r` field of the stored a3_2 to N_2.b.
            27 -> {
                val total = third as a3_2
                app.layout2.N_2.b(first as B7.o_2, second as v7.j_2, total.r)

                return Unit
            }
            else -> {
                // Handles every kind not listed above by passing the three stored values to
                // xc.a_2.a.
                xc.a_2.a(first as B7.t_2, second as p8.h_2, third as i3_2)

                return Unit
            }
        }
    }
}
