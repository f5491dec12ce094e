/*
 * Runs one of nineteen two-argument callback bodies, chosen by caseIndex when the object is built,
 * over the captured receiver and state. Each case casts the arguments and captures to the types it
 * expects, so pairing a caseIndex with the wrong captures fails with ClassCastException. The cases
 * forward drag input to a DragGestureNode event channel and wrap composable content behind a test
 * on the changed bitmask. Others emit a box or popup layout node, fill an array with coroutine
 * context elements, push animation values into state, send reports and start touch feedback
 * animations. Case 2 returns its measure result; every other case returns Unit.
 */
package app.ui

import android.view.MotionEvent
import androidx.compose.ui.layout.onPlaced
import android.view.View
import android.view.animation.Animation
import anim.FloatAnimationHolder
import backstack.BackStackEntry
import capture.ContentReporter
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.RegTrack
import composable.ComposableBlock
import composable.ComposableBlocks
import composition.KeyHashUpdater
import content.ItemsRenderer
import androidx.compose.ui.geometry.Offset as PackedOffset
import items.ItemState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.BoxPolicies
import layout.ConstraintsScope
import layout.InsetsModifiers
import layout.InsetsProvider
import layout.MenuContent
import layout.SideInsets
import material.Dimens
import material.SemanticsLabel
import material.TextStyling
import measure.LayoutPolicy
import measure.SubcomposeScope
import menu.MenuItemCollector
import menu.MenuItems
import menu.MenuScope
import modifier.Alignments
import androidx.compose.ui.Modifier
import modifier.ModifierMaterializer
import modifier.UiModifier
import navigation.ScreenDestination
import node.NodeSetters
import platform.NodeTracker
import pointer.PointerChange
import popup.PopupCallbacks
import popup.PopupDefaults
import popup.PopupLayoutView
import popup.PopupMeasurePolicy
import semantics.SemanticsEntry
import semantics.SemanticsModifiers
import shared.CommonFunctions
import text.TextStyleSpec
import unit.PackedConstraints
import velocity.VelocityRecorder
import java.util.Collections
import compose.K
import compose.N
import compose.x
import compose.l
import compose.g
import compose.H
import compose.e0
import compose.P
import compose.O
import compose.m
import compose.X
import compose.h0
import compose.p
import compose.i

/**
 * receiver and state are the two captured values, and their meaning changes with caseIndex; arity
 * 2 matches Function2 so the object can be passed wherever a two-argument function is expected.
 */
class ComposeLambda(val caseIndex: Int, val receiver: Any?, val state: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The leading value is not used; the trailing one selects the case
    constructor(ignored: Int, receiver: Any?, state: Any?, caseIndex: Int) : this(caseIndex, receiver, state)

    /**
     * Index 18 matches no explicit case, so invoke takes the else branch, which renders this menu
     * content inside a menu group.
     */
    constructor(scope: MenuScope, content: MenuContent) : this(18, scope, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the library's marker for an unset remembered slot; cases 4 and 11
        // compare against it by identity to decide whether to build a fresh value.
        val em = androidx.compose.runtime.Composer.Empty
        // The Modifier companion is the empty chain; semantics and insets padding are appended to
        // it.
        val emptyModifier = Modifier
        when (caseIndex) {
            0 -> {
                // The pointer position arrives packed into one Long and is queued as DragDelta
                // without unpacking. When events is null, nothing is sent, and trySend never
                // suspends the caller.
                val q = p1 as PointerChange; val pq = (p2 as PackedOffset).packedValue
                com.yandex.passport.internal.h_2.j(receiver as VelocityRecorder, q)
                (state as DragGestureNode).events?.trySend(DragDelta(pq))
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer; val changed = (p2 as Number).toInt()
                // Example: changed = 3 passes bit 1 and true, and changed = 2 passes bit 0 and
                // false; only when composer.K returns true does the block run with the
                // ConstraintsScope.
                if (composer.K(changed and 1, changed and 0b11 != 2)) (receiver as ComposableBlock).invoke(state as ConstraintsScope, composer, 0) else composer.N()
            }
            2 -> {
                // Constraints also arrive packed into a Long; they are captured in a
                // ConstraintsScope so the subcomposed content can read them.
                val c = p1 as SubcomposeScope; val pos = (p2 as PackedConstraints).packedValue
                val opt = ConstraintsScope(c, pos)
                // Wrapping the state block in a case-1 ComposeLambda means the subcomposed content
                // receives the ConstraintsScope as its argument.
                val l = ComposableBlock(-1945019079, ComposeLambda(1, state as ComposableBlock, opt), true)
                // The slot id is the constant Unit, so every measure pass subcomposes under the
                // same id before the receiver's policy measures the result.
                return (receiver as LayoutPolicy).measure(c, c.subcompose(Unit, l), pos)
            }
            3 -> {
                val mc = p2 as CoroutineContext.Element
                // Post-increment returns the old counter: with element 0, slot 0 is written and
                // the counter becomes 1. The array must have a slot for every call, or the write
                // throws ArrayIndexOutOfBoundsException. p1 is ignored.
                val a = (state as Ref.IntRef).element++
                (receiver as Array<CoroutineContext?>)[a] = mc
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer; val changed = (p2 as Number).toInt()
                // Example: changed = 2 keeps 2 after masking, so composer.x() is consulted;
                // changed = 3 or 1 always builds the box.
                if (changed and 0b11 == 2 && composer.x()) composer.N() else {
                    val title = kotlin.jvm.internal.k_2.w(2132018015, composer)
                    val me = androidx.compose.foundation.layout.d_2.l(receiver as UiModifier, Dimens.padding, 0.0f, 10)
                    val key = composer.g(title)
                    var click = composer.H()
                    // The semantics label is rebuilt only when composer.g reports a new title or
                    // the slot is still empty; storing it with e0 lets later compositions reuse
                    // the same object.
                    if (key || click === em) { click = SemanticsLabel(title, 0).also { composer.e0(it) } }
                    val clicked = me.then(SemanticsModifiers.semantics(emptyModifier, false, click as Function1<*, *>))
                    // Children are aligned top-start inside the box.
                    val b = BoxPolicies.boxPolicy(Alignments.topStart, true)
                    val density = composer.P
                    val pl = composer.m()
                    val mc2 = ModifierMaterializer.materialize(composer, clicked)
                    val ap = NodeSetters.factory
                    // Emit the layout node: measure policy, locals, key hash, then the modifier
                    composer.X()
                    if (composer.O) composer.l(ap) else composer.h0()
                    androidx.compose.runtime.w_2.A(NodeSetters.setMeasurePolicy, composer, b)
                    androidx.compose.runtime.w_2.A(NodeSetters.setLocals, composer, pl)
                    val set = NodeSetters.setKeyHash
                    // The key-hash setter runs on the O branch or when the stored value differs
                    // from density; an unchanged hash skips the update.
                    if (composer.O || composer.H() != density) KeyHashUpdater.update(density, composer, density, set)
                    androidx.compose.runtime.w_2.A(NodeSetters.setModifier, composer, mc2)
                    (state as ComposableBlock).invoke(composer, 0)
                    composer.p(true)
                }
            }
            5 -> {
                // The same mask test as case 4 applies here, but without composer.K; the block
                // receives the ArrayList state.
                val composer = p1 as androidx.compose.runtime.Composer; if ((p2 as Number).toInt() and 0b11 == 2 && composer.x()) composer.N() else (receiver as ComposableBlock).invoke(state as ArrayList<*>, composer, 0)
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // p2 is ignored; the changed flags come from w_2.E with a constant, so the
                // caller's flags never reach TextStyling.provide.
                val changed = androidx.compose.runtime.w_2.E(1)
                TextStyling.provide(receiver as TextStyleSpec, state as ComposableBlock, composer, changed)
            }
            7 -> {
                // Both values go through Number, so Int, Float or Double arguments are accepted.
                // p1 becomes the value and p2 the velocity.
                val px = (p1 as Number).toFloat(); val py = (p2 as Number).toFloat()
                val comp = (receiver as FloatAnimationHolder).state
                (comp.valueState as androidx.compose.runtime.G0_2).i(px)
                (comp.velocityState as androidx.compose.runtime.G0_2).i(py)
                (state as Ref.FloatRef).element = px
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = androidx.compose.runtime.w_2.E(57)
                com.yandex.passport.common.util.i.a(receiver as List<*>, state as UiModifier, composer, changed)
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer; val mask = (p2 as Number).toInt()
                // 0xb keeps bits 0, 1 and 3: mask 2 gives 2 and consults composer.x(), while mask
                // 10 gives 10 and always builds the content.
                if (mask and 0xb == 2 && composer.x()) composer.N() else {
                    val activity = receiver as LogoutBottomSheetActivity
                    val viewModel = activity.c()
                    // Builds a function reference to the view model's wish method with that JVM
                    // descriptor; it is passed to the content as its event sink.
                    val fvm = com.yandex.passport.internal.flags.h_2(1, viewModel, com.yandex.passport.internal.ui.challenge.logout.bottomsheet.S_2::class.java,
                        "wish", "wish(Lcom/yandex/passport/internal/ui/challenge/logout/bottomsheet/LogoutBottomsheetWish;)V", 0, 14)
                    val reporter = activity.A
                    val f = InsetsProvider.current(composer).systemBars
                    // The content is padded by the system-bar insets taken from InsetsProvider for
                    // this composition.
                    val me = InsetsModifiers.padding(emptyModifier, SideInsets(f, 32))
                    com.yandex.passport.internal.ui.challenge.logout.bottomsheet.V_2.a(state as com.yandex.passport.internal.ui.challenge.logout.bottomsheet.K_2, reporter, fvm, me, composer, 8)
                }
            }
            10 -> {
                val track = p1 as RegTrack; val result = p2 as DomikResult
                val c2 = receiver as com.yandex.passport.internal.ui.domik.call.a_2
                // Order: the success event is recorded first, then the report carrying the
                // mailing-list flag from the track, and only then is the result handed on through
                // b.a.l.h.
                c2.i.h(com.yandex.passport.internal.analytics.E_2.successPhonishAuth)
                val b = state as com.yandex.passport.internal.ui.domik.r_2
                val reporter = b.d
                reporter.f(reporter.e, 15,
                    Collections.singletonMap("unsubscribe_from_maillists",
                        com.yandex.passport.data.network.n_2.a(track.s)))
                b.a.l.h(result)
            }
            11 -> {
                val composer = p1 as androidx.compose.runtime.Composer; val changed = (p2 as Number).toInt()
                if (composer.K(changed and 1, changed and 0b11 != 2)) {
                    val me1 = SemanticsModifiers.semantics(emptyModifier, false, PopupDefaults.semanticsBlock)
                    val popupView = receiver as PopupLayoutView
                    val key = composer.i(popupView)
                    var onPlaced = composer.H()
                    // The placement callback is rebuilt only when composer.i reports a different
                    // popup view or the slot is empty, so the same view keeps the same callback.
                    if (key || onPlaced === em) { onPlaced = PopupCallbacks(popupView, 1).also { composer.e0(it) } }
                    val placed = CommonFunctions.alpha(me1.onPlaced(onPlaced as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit),
                        if (popupView.getCanCalculatePosition()) 1.0f else 0.0f)
                    // The content is read from the state holder on every run of this case, so the
                    // latest content lambda is used.
                    val content = (state as androidx.compose.runtime.Y_2<*>).getValue() as Function2<Any?, Any?, Any?>
                    val policy = PopupMeasurePolicy
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = ModifierMaterializer.materialize(composer, placed)
                    val factory = NodeSetters.factory
                    // Emit the popup layout node: measure policy, locals, key hash, then the modifier
                    composer.X()
                    if (composer.O) composer.l(factory) else composer.h0()
                    androidx.compose.runtime.w_2.A(NodeSetters.setMeasurePolicy, composer, policy)
                    androidx.compose.runtime.w_2.A(NodeSetters.setLocals, composer, locals)
                    val set = NodeSetters.setKeyHash
                    // As in case 4, the key hash is written only on the O branch or when the
                    // stored value changed.
                    if (composer.O || composer.H() != hash) KeyHashUpdater.update(hash, composer, hash, set)
                    androidx.compose.runtime.w_2.A(NodeSetters.setModifier, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else composer.N()
            }
            12 -> {
                val itemIndex = (p1 as Number).toInt(); val itemKey = p2 as SemanticsEntry
                val a = receiver as NodeTracker
                // An item whose id is already in the tracker is neither reported nor signalled, so
                // duplicates are dropped here. With a new id, the report comes first and then a
                // non-suspending Unit signal on updates.
                if (!a.ids.contains(itemKey.id)) {
                    val rel = state as ContentReporter
                    rel.report(itemIndex, itemKey)
                    rel.updates.trySend(Unit)
                }
            }
            13 -> {
                val composer = p1 as androidx.compose.runtime.Composer; val changed = (p2 as Number).toInt()
                // 0b1011 keeps bits 0, 1 and 3, as in case 9; the destination content receives the
                // back-stack entry with the fixed changed value 8.
                if (changed and 0b1011 == 2 && composer.x()) composer.N() else (receiver as ScreenDestination).content.invoke(state as BackStackEntry, composer, 8)
            }
            14 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = androidx.compose.runtime.w_2.E(65)
                // The flags come from a constant passed through w_2.E; p2 is ignored, as in cases
                // 6, 8, 16 and 17.
                ItemsRenderer.render(receiver as ItemState, state as Collection<*>, composer, changed)
            }
            15 -> {
                val v = p1 as View; val m = p2 as MotionEvent
                // Feedback is given only to views that are enabled, clickable and have click
                // listeners. ACTION_DOWN (0) starts the receiver animation, and ACTION_UP (1) or
                // ACTION_CANCEL (3) starts the state animation. Other actions, and a null
                // animation, do nothing.
                if (v.isEnabled && v.isClickable && v.hasOnClickListeners()) {
                    when (m.action) {
                        0 -> (receiver as Animation?)?.let { v.startAnimation(it) }
                        1, 3 -> (state as Animation?)?.let { v.startAnimation(it) }
                    }
                }
            }
            16 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = androidx.compose.runtime.w_2.E(1)
                (receiver as MenuItemCollector).render(state as MenuScope, composer, changed)
            }
            17 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = androidx.compose.runtime.w_2.E(385)
                MenuItems.group(receiver as MenuScope, state as ComposableBlock, composer, changed)
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer; val changed = (p2 as Number).toInt()
                if (composer.K(changed and 1, changed and 0b11 != 2)) {
                    val state0 = state as MenuContent
                    val col = receiver as MenuScope
                    // TripleLambda with index 3 takes its last branch, which fills and renders a
                    // MenuItemCollector from state0; the block is remembered under a fixed key so
                    // recomposition reuses it.
                    val lambda = ComposableBlocks.rememberBlock(1156688164, TripleLambda(3, state0, col), composer)
                    MenuItems.group(col, lambda, composer, 384)
                } else composer.N()
            }
        }
        // Every case except 2 reaches this point and returns Unit.
        return Unit
    }
}
