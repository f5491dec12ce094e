/*
 * Packs several small composable bodies into one function object: index picks the body in invoke
 * and payload carries its input, which each branch casts to its own type. Indices 0 to 5 each have
 * a branch, and any other value falls to the last one, which shows two labelled callbacks. Several
 * branches emit a layout node through the same composer sequence: X(), then l(factory) or h0()
 * depending on O, then the measure policy, locals, key hash and modifier setters, then children,
 * then p(true). Values kept across recompositions are read with H() and written back with e0 only
 * when the slot holds Composer.Empty or, in branch 5 and the last branch, when the callback or
 * view model is reported as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import actions.IndexedAction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.auth.ui.BoundCallback
import app.auth.ui.ExtendedAction
import app.auth.ui.GymStepState
import auth.challenge.CodeInputViewModel
import quad.Quad as DistributionInfo
import outline.ComposerOutlines
import l0.d
import kotlin.reflect.KFunction
import compose.x
import compose.P
import compose.O
import compose.m
import compose.X
import compose.l
import compose.h0
import compose.H
import compose.p
import compose.N
import compose.T
import compose.e0
import compose.i
import compose.g

/**
 * index and payload are fixed at construction; payload must match the type the chosen branch casts
 * to, or the cast throws at run time, except in branches 1 and 4, whose nullable casts accept
 * null.
 */
class ScreenContentLambda(
    val index: Int,
    val payload: Any?
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Each branch composes its body unless the low two bits of changedFlags equal 2 and x()
     * returns true, in which case only N() is called; for example, changedFlags 6 gives 6 and 3 =
     * 2, so x() decides, while 0 or 1 always composes.
     */
    override fun invoke(composerObj: androidx.compose.runtime.Composer, changedFlags: Int) {
        when (index) {
            0 -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    // payload is the content placed inside the node built below.
                    val lambda = payload as (androidx.compose.runtime.Composer, Int) -> Unit
                    // The chain starts from d_2.b(Modifier, 1.0f), wraps it with a_2.b using
                    // l0.r_2.d and an 8.dp rounded shape, and then with c_2.h using 12.0f and
                    // 8.0f.
                    val modifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.b(Modifier, 1.0f),
                            l0.r_2.d,
                            RoundedCornerShape(8.dp)
                        ),
                        12.0f,
                        8.0f
                    )
                    val policy = D.p_2.d(Alignment.TopStart, false)
                    val key = composerObj.P
                    val locals = composerObj.m()
                    val combinedModifier = e0.t_2.d(composerObj, modifier)
                    val factory = ComposeUiNode.Constructor
                    composerObj.X()
                    // Whichever of l(factory) or h0() runs, the same setters follow, so the node
                    // gets its policy, locals and modifier on both paths.
                    if (composerObj.O) {
                        composerObj.l(factory)
                    } else {
                        composerObj.h0()
                    }
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composerObj, policy)
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composerObj, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is only written when inserting or when it changed
                    if (composerObj.O || composerObj.H() != key) {
                        ComposerOutlines.updateCompositeKeyHash(key, composerObj, key, setKeyHash)
                    }
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composerObj, combinedModifier)
                    // The content runs after SetModifier and before p(true), so what it emits sits
                    // within this node; it always gets 0 as its flags.
                    lambda.invoke(composerObj, 0)
                    composerObj.p(true)
                } else {
                    composerObj.N()
                }
                return
            }

            1 -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    // A null payload, or any GymStepState that isn't an ExtendedAction, renders
                    // nothing; otherwise count is shown through toString, so count 3 shows "3".
                    val state = payload as GymStepState?
                    if (state is ExtendedAction) {
                        app.compose.text.styledText(
                            state.count.toString(),
                            0L,
                            0.0f,
                            composerObj,
                            0,
                            6
                        )
                    }
                } else {
                    composerObj.N()
                }
                return
            }

            2 -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    val alignment = androidx.compose.foundation.layout.Arrangement.End
                    val alignment2 = Alignment.CenterVertically
                    // kind 2's payload is material3's P.Y0_2 (a private class of the library; its row content f has no public form); nothing in the tree constructs this kind.
                    val modifier = Modifier
                    // The policy combines Arrangement.End with Alignment.CenterVertically, and
                    // 0x36 is passed as given; between SetModifier and p(true) nothing is emitted.
                    val policy = D.p0_2.a(
                        alignment,
                        alignment2,
                        composerObj,
                        0x36
                    )
                    val key = composerObj.P
                    val locals = composerObj.m()
                    val combinedModifier = e0.t_2.d(composerObj, modifier)
                    val factory = ComposeUiNode.Constructor
                    composerObj.X()
                    if (composerObj.O) {
                        composerObj.l(factory)
                    } else {
                        composerObj.h0()
                    }
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composerObj, policy)
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composerObj, locals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerObj.O || composerObj.H() != key) {
                        ComposerOutlines.updateCompositeKeyHash(key, composerObj, key, setKeyHash)
                    }
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composerObj, combinedModifier)
                    val rowScope = D.t0_2.a
                    // (the row content, builder.f, would be composed here in rowScope)
                    composerObj.p(true)
                } else {
                    composerObj.N()
                }
                return
            }

            3 -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    // Lines are built in a fixed order, with '-' for any absent value and always
                    // '-' for Tracking ID; for example, partner "abc", no clids, no satellite
                    // clids and showLauncherIcon true give "Partner: abc\nTracking ID: -\nClids:
                    // -\nSatellite clids: -\nShow launcher icon: true".
                    val builder = StringBuilder()
                    builder.append("Partner: ")
                    val data = payload as DistributionInfo
                    val first = data.partner
                    if (first.hasValue()) {
                        // A present partner value is cast to String and a present launcher-icon
                        // value to Boolean, so another type throws ClassCastException; clids and
                        // satellite clids are appended without a cast.
                        builder.append(first.get() as String)
                    } else {
                        builder.append('-')
                    }
                    builder.append("\nTracking ID: ")
                    builder.append("-")
                    builder.append("\nClids: ")
                    val second = data.clids
                    if (second.hasValue()) {
                        builder.append(second.get())
                    } else {
                        builder.append('-')
                    }
                    builder.append("\nSatellite clids: ")
                    val third = data.satelliteClids
                    if (third.hasValue()) {
                        builder.append(third.get())
                    } else {
                        builder.append('-')
                    }
                    builder.append("\nShow launcher icon: ")
                    val fourth = data.showLauncherIcon
                    if (fourth.hasValue()) {
                        builder.append(fourth.get() as Boolean)
                    } else {
                        builder.append('-')
                    }
                    // text is rebuilt from payload on every composition of this branch, while
                    // onTrackClick comes from the slot, so only the text follows changes in
                    // payload.
                    val text = builder.toString()
                    composerObj.T(1603624990)
                    var remembered = composerObj.H()
                    // IndexedAction(17) is built only when H() returns the Composer.Empty sentinel, and is
                    // then stored with e0. Later calls reuse whatever H() returns.
                    if (remembered == androidx.compose.runtime.Composer.Empty) {
                        remembered = IndexedAction(17)
                        composerObj.e0(remembered)
                    }
                    val onTrackClick = remembered as () -> Unit
                    composerObj.p(false)
                    // The heading, the remembered callback, null and the assembled text go to i.g,
                    // with 0x36 and 4 as the trailing arguments.
                    com.yandex.passport.internal.i.g(
                        "Distribution info",
                        onTrackClick,
                        null,
                        text,
                        composerObj,
                        0x36,
                        4
                    )
                } else {
                    composerObj.N()
                }
                return
            }

            4 -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    // A null id renders nothing; otherwise the id is resolved through U9.b_2.M and
                    // passed as the first argument of P.k4.b, followed by fixed literals and
                    // 131070 as the last value.
                    val id = payload as Int?
                    if (id != null) {
                        P.k4.b(
                            U9.b_2.M(id, composerObj),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composerObj, 0, 0, 131070
                        )
                    }
                } else {
                    composerObj.N()
                }
                return
            }

            5 -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    val viewModel = payload as CodeInputViewModel
                    // text is cast to L0_2 and its value to TextFieldValue, so a state of another
                    // type throws before anything is emitted.
                    val value = (viewModel.text as androidx.compose.runtime.L0_2).value as androidx.compose.ui.text.input.TextFieldValue
                    // The clear control is emitted only when y0 returns false for value.annotatedString.text.
                    if (!ba.k_2.y0(value.annotatedString.text)) {
                        composerObj.T(-749794304)
                        // The reference to onClearClicked is rebuilt when i(viewModel) returns
                        // true or the slot holds Composer.Empty, so the stored reference is
                        // replaced whenever i reports the view model as changed.
                        val changed = composerObj.i(viewModel)
                        var remembered = composerObj.H()
                        if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                            val reference = viewModel::onClearClicked
                            composerObj.e0(reference)
                            remembered = reference
                        }
                        // The stored value is cast to KFunction and then to () -> Unit before it
                        // goes to b_2.j.
                        val onClearClick = remembered as KFunction<*>
                        composerObj.p(false)
                        com.yandex.passport.internal.badges.b_2.j(onClearClick as () -> Unit, composerObj, 0)
                    }
                } else {
                    composerObj.N()
                }
                return
            }

            else -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    // Any index other than 0 to 5, negatives included, lands here; it shows two
                    // resource labels, each paired with its own BoundCallback over the same
                    // clickCallback.
                    val first = U9.b_2.M(0x7f140221, composerObj)
                    // The two lookups are opened by T with different keys, and each one reads and
                    // stores its own BoundCallback.
                    composerObj.T(1582533127)
                    val clickCallback = payload as (Any?) -> Unit
                    val invalid = composerObj.g(clickCallback)
                    var remembered = composerObj.H()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (invalid || remembered == empty) {
                        // The first label's callback wraps clickCallback with 20, and the second's
                        // with 21; each is rebuilt when g(clickCallback) returns true or its slot
                        // holds Composer.Empty.
                        remembered = BoundCallback(clickCallback, 20)
                        composerObj.e0(remembered)
                    }
                    val cb = remembered as () -> Unit
                    composerObj.p(false)
                    com.yandex.passport.common.util.i.g(first, cb, composerObj, 0)
                    val second = U9.b_2.M(0x7f140248, composerObj)
                    composerObj.T(1582542217)
                    // g is called again here rather than reusing invalid, so the second lookup
                    // runs its own check on clickCallback.
                    val changed = composerObj.g(clickCallback)
                    var remembered2 = composerObj.H()
                    if (changed || remembered2 == empty) {
                        remembered2 = BoundCallback(clickCallback, 21)
                        composerObj.e0(remembered2)
                    }
                    val cb2 = remembered2 as () -> Unit
                    composerObj.p(false)
                    com.yandex.passport.common.util.i.g(second, cb2, composerObj, 0)
                } else {
                    composerObj.N()
                }
                return
            }
        }
    }
}
