/*
 * Packs many one-argument callbacks into one class: the integer kind picks a branch, and each call
 * casts the four stored values to the types that branch needs. Branches step animations frame by
 * frame (scrolling driven by animated values, clamped values, infinite transitions), apply
 * resolved schema values to views, reformat masked input, match indentation, insert into an array
 * variable, fill a request and build list items. Several branches report back only by writing into
 * Ref holders they were given, so the creator must keep and read those same holders. The typed
 * constructors fix kind 0 or 8, or pass the kind through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import android.content.res.Resources
import android.graphics.Rect
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.A1_2
import androidx.compose.runtime.L0_2
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.Z0_2
import app.action.ActionHandler
import app.anim.AnimationRun
import app.anim.Animations
import app.anim.BoundedAnimatable
import app.anim.InfiniteTransitionState
import app.anim.MotionState
import app.anim.TransitionAnimation
import app.anim.TypefaceOwner
import app.anim.valueState
import app.anim.velocity
import app.anim.startTimeNanos
import app.anim.content
import app.anim.runningState
import app.anim.flagState
import app.anim.restartPending
import app.anim.finished
import app.anim.parent
import app.anim.valueAtNanos
import app.anim.isFinishedAtNanos
import app.anim.clampToBounds
import app.binding.BindingHost
import app.core.BindingContext
import app.sync.HostView
import kotlinx.coroutines.CoroutineScope
import app.form.schema.ActionContext
import app.form.schema.ActionEvent
import app.form.schema.AlignmentHorizontal
import app.form.schema.AlignmentVertical
import app.form.schema.DimensionUnit
import app.form.schema.DividerSettings
import app.form.schema.EdgeInsets
import app.form.schema.FontFamily
import app.form.schema.InputSchema
import app.form.schema.SelectOption
import app.form.schema.SelectSchema
import app.form.schema.StateSchema
import app.form.schema.TextStyleSchema
import app.form.schema.TickSchema
import app.form.schema.TitleStyle
import app.input.InputBinder
import app.listener.MaskedTextListener
import app.mask.MaskTarget
import app.resolve.DisplayContext as CachedResolver
import app.resolve.CachedResolver as ValueSource
import app.section.CountItem
import app.section.FooterItem
import app.section.HeaderItem
import app.section.ItemStyle
import app.section.ListItem
import app.slider.SliderBinder
import app.state.StateBinder
import app.template.ArrayEditor
import app.template.InsertAt
import app.title.TitleBinder
import div.binding.ButtonView
import app.ui2.GravityFrame
import app.ui2.GravityLayout
import app.ui2.InputView
import app.ui2.RangeView
import app.ui2.SelectView
import app.ui2.StateView
import app.ui2.TitledView
import app.validation.InputRule
import app.variable.ArrayVariable
import app.widget.PaddedView
import com.yandex.passport.common.network.q
import com.yandex.passport.common.util.h_2
import com.yandex.passport.internal.ui.webview.c_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.BooleanRef as u_2
import kotlin.jvm.internal.Ref.FloatRef as w_2
import kotlin.jvm.internal.Ref.IntRef as x_2
import E9.ObjectRefAny as z_2
import E9.a
import org.json.JSONArray

/**
 * Callback whose behaviour is chosen by [kind]; the meaning of the four stored values
 * depends on that kind.
 */
class BindingLambda(
    val owner: Any?,
    val state: Any?,
    val target: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind 8. owner holds the last duration scale seen, state may hold a pending play time,
     * target is the transition to advance, and extra is the scope whose context supplies the
     * current duration scale.
     */
    constructor(
        state: Y_2,
        target: InfiniteTransitionState,
        owner: w_2,
        extra: CoroutineScope,
    ) : this(owner, state, target, extra, 8)

    // The first argument is not stored.
    constructor(
        ignored: Any?,
        owner: View,
        state: Any?,
        target: Any?,
        extra: ValueSource,
        kind: Int,
    ) : this(owner, state, target, extra, kind)

    /**
     * Fixes kind 0, the fling step: owner holds the last animated value, state receives each
     * frame's velocity, and target takes the scroll deltas.
     */
    constructor(
        owner: w_2,
        target: ScrollConsumer,
        state: w_2,
        extra: FlingConfig,
    ) : this(owner, state, target, extra, 0)

    // The second argument is not stored.
    constructor(
        owner: BindingHost,
        ignoredResolver: CachedResolver,
        state: Any?,
        target: Any?,
        extra: CachedResolver,
        kind: Int,
    ) : this(owner, state, target, extra, kind)

    /**
     * Kinds 0 to 25 each have their own branch, and any other kind falls to the last one. Kind 4
     * returns the array variable, kind 5 returns a Boolean, and every other branch returns Unit.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> run {
            val animation = arg as AnimationRun
            val floatValue = ((animation.valueState as L0_2).value as Number).toFloat()
            val lastValue = owner as w_2
            // Scrolls by the change since the previous frame, not by the absolute value: with 100
            // stored and a new value of 120, scrollBy gets 20.
            val delta = floatValue - lastValue.a
            val consumed = (target as ScrollConsumer).scrollBy(delta)
            lastValue.a = ((animation.valueState as L0_2).value as Number).toFloat()
            val velocity = (animation.velocity() as Number).toFloat()
            (state as w_2).a = velocity
            // If the consumer takes less than it was offered by more than 0.5, the run stops. For
            // example, offering 20 and consuming 12 leaves 8. The velocity was already published
            // above, so the caller still sees the last frame's velocity after the stop.
            if (Math.abs(delta - consumed) > 0.5f) {
                animation.cancelAnimation()
            }
            Unit
        }
        // Uses the same delta idea as kind 0, but whatever the dispatcher leaves unconsumed
        // cancels the run at once without advancing the stored value. A delta near zero skips
        // dispatch entirely, yet the extra predicate is still asked with the stored value and
        // cancels the run when it returns true.
        1 -> run {
            val animation = arg as AnimationRun
            val floatValue = ((animation.valueState as L0_2).value as Number).toFloat()
            val lastValue = owner as w_2
            val delta = floatValue - lastValue.a
            if (!FloatChecks.isNearZero(delta)) {
                val session = target as ScrollSession
                if (!FloatChecks.isNearZero(delta - ScrollDispatcher.dispatch(state as ScrollDispatcher, session, delta))) {
                    animation.cancelAnimation()
                    return@run Unit
                }
                lastValue.a += delta
            }
            val currentValue = lastValue.a
            if ((extra as ValueLambda).invoke(currentValue) as Boolean) {
                animation.cancelAnimation()
            }
            Unit
        }
        // Styles the title layout with the resolver in target, using the default style when extra
        // holds none.
        2 -> run {
            val titleLayout = (state as TitledView).titleLayout
            val style = extra as TitleStyle?
            TitleBinder.apply(titleLayout, target as CachedResolver?, style ?: TitleBinder.DEFAULT_STYLE)
            Unit
        }
        // With neither start nor end set, left and right are applied as absolute padding. A null
        // start or end is handed on as null.
        3 -> run {
            val insets = owner as EdgeInsets
            val start = insets.start
            val view: View = state as PaddedView
            val bottom = insets.bottom
            val top = insets.top
            val end = insets.end
            val displayMetrics = extra as DisplayMetrics?
            val resolver = target as CachedResolver?
            if (start == null && end == null) {
                // left and right are read only here; once start or end is set, the relative branch
                // ignores them.
                val leftPx = h_2.C(insets.left.evaluate(resolver) as Long?, displayMetrics)
                val topPx = h_2.C(top.evaluate(resolver) as Long?, displayMetrics)
                val rightPx = h_2.C(insets.right.evaluate(resolver) as Long?, displayMetrics)
                val bottomPx = h_2.C(bottom.evaluate(resolver) as Long?, displayMetrics)
                view.setPadding(leftPx, topPx, rightPx, bottomPx)
            } else {
                val startPx = h_2.C(if (start != null) start.evaluate(resolver) as Long? else null, displayMetrics)
                val topPx = h_2.C(top.evaluate(resolver) as Long?, displayMetrics)
                val endPx = h_2.C(if (end != null) end.evaluate(resolver) as Long? else null, displayMetrics)
                val bottomPx = h_2.C(bottom.evaluate(resolver) as Long?, displayMetrics)
                view.setPaddingRelative(startPx, topPx, endPx, bottomPx)
            }
            Unit
        }
        4 -> run {
            val variable = arg as ArrayVariable
            val index = owner as Int?
            val editor = state as ArrayEditor
            // A null index means append: the position becomes the current array length.
            val position = index ?: (variable.value() as JSONArray).length()
            // Valid positions run from 0 to the length inclusive. With three elements, 3 appends,
            // while 4 or -1 goes to reportOutOfBounds with the host view instead of applyChange.
            // The variable is returned either way.
            if (position >= 0 && position <= (variable.value() as JSONArray).length()) {
                ArrayEditor.applyChange(editor, variable, InsertAt(position, 0, extra))
                return@run variable
            }
            ArrayEditor.reportOutOfBounds(editor, variable, position, target as HostView?)
            variable
        }
        5 -> run {
            // Skips leading spaces and tabs (tab stops every 4 columns) until the required indent is reached;
            // on failure both positions are restored.
            val required = (arg as Number).toInt()
            // column and index are holders shared with the caller, so any advance made here is
            // visible after the call; the holder in extra tracks the tab position used to size
            // tabs.
            val column = owner as x_2
            val savedColumn = column.a
            val index = state as x_2
            val savedIndex = index.a
            val line = target as String
            while (column.a < required && index.a < line.length) {
                val tabColumn = extra as x_2
                // A tab fills up to the next multiple of 4, counted from the tab position: at
                // position 1 it adds 3, and at 4 it adds 4. Any other character ends the scan.
                val width = when (line[index.a]) {
                    ' ' -> 1
                    '\t' -> 4 - tabColumn.a % 4
                    else -> break
                }
                column.a += width
                tabColumn.a += width
                index.a++
            }
            // Running out of line counts as unlimited indentation, so a line with only whitespace
            // left meets any requirement.
            if (index.a == line.length) {
                column.a = Int.MAX_VALUE
            }
            val reached = column.a
            if (required <= reached) {
                // Columns beyond the requirement stay in column: requiring 2 when a tab is worth 4
                // leaves 2.
                column.a = reached - required
                true
            } else {
                index.a = savedIndex
                column.a = savedColumn
                false
            }
        }
        // Fills the request from the stored values: a fixed path, the owner string after a Bearer
        // prefix, the state map, and the target and extra strings under the keys token and
        // client_id.
        6 -> run {
            val request = arg as q
            request.c("/1/bind_yandex_by_token")
            request.b("Authorization", "Bearer " + (owner as String?))
            request.e(state as Map<String, String>?)
            request.f("token", target as String?)
            request.f("client_id", extra as String?)
            Unit
        }
        7 -> run {
            val animation = arg as AnimationRun
            val animatable = owner as BoundedAnimatable
            Animations.updateState(animation, animatable.internalState)
            val valueState = animation.valueState as L0_2
            // When clampToBounds changes the value, for example 104 to 100, the clamped value is
            // written to both the animatable and the MotionState. Then the listener runs, the run
            // is cancelled, and the extra flag is set so the caller can tell a bound was hit.
            val clamped = animatable.clampToBounds(valueState.value)
            val onUpdate = target as Function1<Any?, Any?>?
            if (clamped != valueState.value) {
                (animatable.internalState.valueState as L0_2).value = clamped
                ((state as MotionState).valueState as L0_2).value = clamped
                // The listener runs before cancelAnimation, so it sees the clamped value.
                if (onUpdate != null) {
                    onUpdate.invoke(animatable)
                }
                animation.cancelAnimation()
                (extra as u_2).a = true
            } else if (onUpdate != null) {
                onUpdate.invoke(animatable)
            }
            Unit
        }
        8 -> run {
            // Moves every animation of the transition to the current frame time.
            val frameTime = (arg as Number).toLong()
            // A pending value in state replaces the frame time as the play time; without one, the
            // frame time is used.
            val pending = (state as Y_2).value as Z0_2?
            val playTime = if (pending != null) (pending.value as Number).toLong() else frameTime
            val transition = target as InfiniteTransitionState
            val startTime = transition.startTimeNanos
            val animations = transition.animations
            val scope = extra as CoroutineScope
            val durationScale = owner as w_2
            // The transition restarts when it has no start time yet (Long.MIN_VALUE) or the
            // duration scale differs from the stored one. The start becomes this frame, and every
            // animation is flagged to restart, so none keeps times measured on the old scale.
            if (startTime == Long.MIN_VALUE || durationScale.a != Animations.durationScale(scope.coroutineContext)) {
                transition.startTimeNanos = frameTime
                val content = animations.content
                val size = animations.size
                for (i in 0 until size) {
                    (content[i] as TransitionAnimation).restartPending = true
                }
                durationScale.a = Animations.durationScale(scope.coroutineContext)
            }
            val scale = durationScale.a
            // A scale of zero skips timing: each animation jumps to its target value and is
            // flagged to restart.
            if (scale == 0.0f) {
                val content = animations.content
                val size = animations.size
                for (i in 0 until size) {
                    val animation = content[i] as TransitionAnimation
                    val targetValue = animation.animation.targetValue
                    (animation.valueState as L0_2).value = targetValue
                    animation.restartPending = true
                }
            } else {
                // Elapsed play time is divided by the scale. Started at 1,000,000 ns and played to
                // 3,000,000 ns with scale 2, it comes to 1,000,000 ns.
                val playTimeNanos = ((playTime - transition.startTimeNanos) / scale).toLong()
                val content = animations.content
                val size = animations.size
                // Stays true only if every animation is finished after this frame; its negation
                // becomes the transition's running state.
                var allFinished = true
                for (i in 0 until size) {
                    val animation = content[i] as TransitionAnimation
                    // Finished animations are not advanced and keep their last value.
                    if (!animation.finished) {
                        (animation.parent.flagState as L0_2).value = false
                        // A restarting animation takes the current play time as its start, so its
                        // elapsed time begins at zero.
                        if (animation.restartPending) {
                            animation.restartPending = false
                            animation.startTimeNanos = playTimeNanos
                        }
                        val elapsed = playTimeNanos - animation.startTimeNanos
                        val current = animation.animation.valueAtNanos(elapsed)
                        (animation.valueState as L0_2).value = current
                        animation.finished = animation.animation.isFinishedAtNanos(elapsed)
                    }
                    if (!animation.finished) {
                        allFinished = false
                    }
                }
                (transition.runningState as L0_2).value = !allFinished
            }
            Unit
        }
        9 -> run {
            // Appends four items in this order: a header from the state entries and owner title, a
            // list of the extra items in the default style, a count item, and a footer.
            val items = arg as MutableList<Any?>
            val entries = state as List<*>
            val title = owner as String?
            items.add(HeaderItem(entries, title))
            items.add(ListItem(extra as List<*>, ItemStyle.DEFAULT, title))
            items.add(CountItem(2, entries))
            items.add(FooterItem())
            Unit
        }
        10 -> run {
            // Passes the view, host, action context and the possibly null event straight to the
            // handler in owner.
            val event = arg as ActionEvent?
            val hostView = target as HostView?
            val actionContext = extra as ActionContext?
            (owner as ActionHandler).handle(state as View?, hostView, actionContext, event)
            Unit
        }
        11 -> run {
            val buttonView = target as ButtonView
            val resources: Resources = buttonView.resources
            // The rectangle's four sides become the button insets, and requestLayout makes the
            // next layout pass use them.
            val rect: Rect = A1_2.w(
                state as A1_2?,
                owner as EdgeInsets?,
                resources,
                extra as CachedResolver?
            )
            buttonView.insetLeft = rect.left
            buttonView.insetRight = rect.right
            buttonView.insetTop = rect.top
            buttonView.insetBottom = rect.bottom
            buttonView.requestLayout()
            Unit
        }
        12 -> run {
            // The value computed from the target, the owner divider settings and the resolver sets
            // which dividers the button view shows.
            val showDividers = A1_2.x(
                target as A1_2?,
                owner as DividerSettings?,
                extra as CachedResolver?
            )
            (state as ButtonView).setShowDividers(showDividers)
            Unit
        }
        13 -> run {
            // Works like kind 15 with the slots swapped: here the resolver sits in state and the
            // horizontal source in target. Both alignments are resolved and combined into one
            // gravity value.
            val layout = owner as GravityFrame
            val horizontal = target as ValueSource
            val resolver = state as CachedResolver?
            val gravity = h_2.I(
                horizontal.evaluate(resolver) as AlignmentHorizontal?,
                (extra as ValueSource).evaluate(resolver) as AlignmentVertical?
            )
            layout.setGravity(gravity)
            Unit
        }
        14 -> run {
            // Binds the action context to the view with the resolver in target.
            InputBinder.bindContext(extra as ActionContext?, state as View?, target as CachedResolver?)
            Unit
        }
        15 -> run {
            // Both alignment sources use the resolver in target, and the combined gravity goes to
            // the layout in owner.
            val horizontal = state as ValueSource
            val resolver = target as CachedResolver?
            val gravity = h_2.I(
                horizontal.evaluate(resolver) as AlignmentHorizontal?,
                (extra as ValueSource).evaluate(resolver) as AlignmentVertical?
            )
            (owner as GravityLayout).setGravity(gravity)
            Unit
        }
        16 -> run {
            // The size may resolve to null; it is passed on together with the unit from extra.
            val size = (state as ValueSource).evaluate(target as CachedResolver?) as Long?
            h_2.f(owner as InputView?, size, extra as DimensionUnit?)
            Unit
        }
        17 -> run {
            // A null Editable is treated as empty text.
            val editable = arg as Editable?
            val text = editable?.toString() ?: ""
            val maskRef = owner as z_2
            val mask = maskRef.a as MaskTarget?
            if (mask != null && mask.value() != text) {
                val input = target as InputView
                val currentText = input.text?.toString() ?: ""
                mask.applyChange(currentText, input.selectionStart)
                input.setText(mask.value())
                input.setSelection(mask.cursorPosition)
                val maskedText = mask.value()
                (extra as MaskedTextListener).invoke(maskedText)
            }
            // Reads the holder again rather than reusing mask, so a mask stored there during the
            // work above is the one used. The value handed on is the mask's raw value with commas
            // turned into dots (12,5 becomes 12.5), or the typed text when there is no mask.
            val latestMask = maskRef.a as MaskTarget?
            val result = if (latestMask != null) latestMask.rawValue().replace(',', '.') else text
            (state as ValueLambda).invoke(result)
            Unit
        }
        18 -> run {
            // Resolves both alignments with the resolver in target and applies them to the input
            // view in owner; either alignment may be null.
            val horizontal = state as ValueSource
            val resolver = target as CachedResolver?
            val alignmentHorizontal = horizontal.evaluate(resolver) as AlignmentHorizontal?
            val alignmentVertical = (extra as ValueSource).evaluate(resolver) as AlignmentVertical?
            InputBinder.applyAlignment(owner as InputView?, alignmentHorizontal, alignmentVertical)
            Unit
        }
        19 -> run {
            val schema = target as InputSchema
            val binder = owner as InputBinder
            val view: TextView = state as InputView
            val resolver = extra as CachedResolver?
            val fontNameSource = schema.fontName
            // The font name is resolved only when the schema has a name source; otherwise null
            // goes to the typeface provider together with the family.
            val fontName = if (fontNameSource != null) fontNameSource.evaluate(resolver) as String? else null
            val fontFamily = schema.fontFamily.evaluate(resolver) as FontFamily?
            view.setTypeface((binder.typefaceProvider as c_2).u(fontName, fontFamily))
            Unit
        }
        20 -> run {
            val index = (arg as Number).toInt()
            // The index picks a rule from the list in state and must lie within it; the rule is
            // applied to the input's current text.
            val rule = (state as ArrayList<*>)[index] as InputRule?
            val input = target as InputView
            val currentText = (input.text as Editable?).toString()
            InputBinder.applyRule(owner as InputBinder?, rule, currentText, input, extra as HostView?)
            Unit
        }
        21 -> run {
            val index = (arg as Number).toInt()
            // The same index selects the label from state and the option from the schema, so both
            // lists must share indices.
            val label = (state as ArrayList<*>)[index] as CharSequence?
            val view = owner as SelectView
            view.setText(label)
            val valueUpdater = view.valueUpdater
            // The updater is optional; when set, it receives the chosen option's value resolved
            // with the binding context's resolver.
            if (valueUpdater != null) {
                valueUpdater.invoke(
                    ((target as SelectSchema).options[index] as SelectOption)
                        .value.evaluate((extra as BindingContext).resolver)
                )
            }
            Unit
        }
        22 -> run {
            // The line height must resolve to a number, while its unit may be null; both feed the
            // view's line height and the same size call used by kind 16.
            val lineHeightSource = owner as ValueSource
            val resolver = state as CachedResolver?
            val lineHeight = (lineHeightSource.evaluate(resolver) as Number).toLong()
            val unit = (target as SelectSchema).lineHeightUnit.evaluate(resolver) as DimensionUnit?
            val view = extra as SelectView
            view.setLineHeight(
                h_2.J0(
                    lineHeight,
                    view.resources.displayMetrics,
                    unit
                )
            )
            h_2.f(view, lineHeight, unit)
            Unit
        }
        23 -> run {
            val schema = target as SelectSchema
            val typefaceOwner = owner as TypefaceOwner
            val view: TextView = state as SelectView
            val resolver = extra as CachedResolver?
            val fontNameSource = schema.fontName
            // Uses the same typeface lookup as kind 19, taking the provider from the TypefaceOwner
            // in owner.
            val fontName = if (fontNameSource != null) fontNameSource.evaluate(resolver) as String? else null
            val fontFamily = schema.fontFamily.evaluate(resolver) as FontFamily?
            view.setTypeface((typefaceOwner.typefaceProvider as c_2).u(fontName, fontFamily))
            Unit
        }
        24 -> run {
            // The tick value must resolve to a number; it goes to the slider binder with the
            // resolved entries and the range view.
            val schema = target as TickSchema
            val resolver = extra as CachedResolver?
            val value = (schema.value.evaluate(resolver) as Number).toLong()
            val list = schema.entries.evaluate(resolver)
            (owner as SliderBinder).bindTicks(state as RangeView?, value, list)
            Unit
        }
        // Uses the same typeface lookup as kinds 19 and 23, applied to the range view with the
        // slider binder's provider.
        25 -> run {
            val style = target as TextStyleSchema
            val fontNameSource = style.fontName
            val resolver = extra as CachedResolver?
            val fontName = if (fontNameSource != null) fontNameSource.evaluate(resolver) as String? else null
            val fontFamily = style.fontFamily.evaluate(resolver) as FontFamily?
            val binder = owner as SliderBinder
            (state as RangeView).setTypeface((binder.typefaceProvider as c_2).u(fontName, fontFamily))
            Unit
        }
        else -> run {
            // Any kind outside 0 to 25 lands here and binds the state view with the schema and
            // binding context.
            val schema = target as StateSchema?
            val context = extra as BindingContext?
            (owner as StateBinder).bind(state as StateView?, schema, context)
            Unit
        }
    }
}
