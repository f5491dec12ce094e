package app.ui3

import actions.IndexedAction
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
import e0.a

/**
 * payload has a different type for each index: 0 a composable lambda, 1 a GymStepState or null, 2
 * a P.Y0_2, 3 a DistributionInfo, 4 an Int or null, 5 a CodeInputViewModel, and any other index a
 * (Any?) -> Unit. A payload of the wrong type fails with ClassCastException when invoked.
 */
class ScreenContentLambda(
    val index: Int,
    val payload: Any?
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composerObj: androidx.compose.runtime.Composer, changedFlags: Int) {
        when (index) {
            0 -> {
                // Each branch runs its body unless the low two bits of changedFlags equal 2 and
                // x() returns true. In that case only N() is called.
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    val lambda = payload as (androidx.compose.runtime.Composer, Int) -> Unit
                    val modifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.b(e0.o_2.a, 1.0f),
                            l0.r_2.d,
                            I.e_2.a(8.0f)
                        ),
                        12.0f,
                        8.0f
                    )
                    val policy = D.p_2.d(e0.c_2.a, false)
                    // key is read before X() is called, and H() is compared against it further
                    // down.
                    val key = composerObj.P
                    val locals = composerObj.m()
                    val combinedModifier = e0.t_2.d(composerObj, modifier)
                    val factory = D0.k_2.b
                    // Every X() here is closed by p(true) at the end of the same branch, and every
                    // T(...) by p(false). Keep them paired on every path, including any early exit
                    // added later.
                    composerObj.X()
                    if (composerObj.O) {
                        composerObj.l(factory)
                    } else {
                        composerObj.h0()
                    }
                    androidx.compose.runtime.w_2.A(D0.k_2.f, composerObj, policy)
                    androidx.compose.runtime.w_2.A(D0.k_2.e, composerObj, locals)
                    val setKeyHash = D0.k_2.g
                    // The key hash is only written when inserting or when it changed
                    if (composerObj.O || composerObj.H() != key) {
                        ComposerOutlines.updateCompositeKeyHash(key, composerObj, key, setKeyHash)
                    }
                    androidx.compose.runtime.w_2.A(D0.k_2.d, composerObj, combinedModifier)
                    lambda.invoke(composerObj, 0)
                    composerObj.p(true)
                } else {
                    composerObj.N()
                }
                return
            }

            1 -> {
                return // kind 1: the gym step counter (app.auth.ui.ExtendedAction, kotlin.jvm.internal.k_2 text: absent); nothing in the tree constructs this kind.
            }

            2 -> {
                return // kind 2: a row over shrunk compose layout pieces (P.Y0_2, e0.t_2: absent); nothing in the tree constructs this kind.
            }

            3 -> {
                if ((changedFlags and 0x3) != 0x2 || !composerObj.x()) {
                    // With only partner present, say "A", the text is "Partner: A\nTracking ID:
                    // -\nClids: -\nSatellite clids: -\nShow launcher icon: -". Each absent value
                    // becomes "-".
                    val builder = StringBuilder()
                    builder.append("Partner: ")
                    val data = payload as DistributionInfo
                    val first = data.partner
                    if (first.hasValue()) {
                        // When partner is present it must hold a String, or this cast throws.
                        builder.append(first.get() as String)
                    } else {
                        builder.append('-')
                    }
                    builder.append("\nTracking ID: ")
                    // Tracking ID is always "-". No field of DistributionInfo is read for it.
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
                        // A present value must be a Boolean and is appended as "true" or "false".
                        builder.append(fourth.get() as Boolean)
                    } else {
                        builder.append('-')
                    }
                    val text = builder.toString()
                    composerObj.T(1603624990)
                    var remembered = composerObj.H()
                    // IndexedAction(17) is built only when H() returns the l_2.a sentinel, and is
                    // then stored with e0. Later calls reuse whatever H() returns.
                    if (remembered == androidx.compose.runtime.l_2.a) {
                        remembered = IndexedAction(17)
                        composerObj.e0(remembered)
                    }
                    val onTrackClick = remembered as () -> Unit
                    composerObj.p(false)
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
                return // kind 5: the code input's clear control (onClearClicked, badges.b_2: absent); nothing in the tree constructs this kind.
            }

            else -> {
                return // other kinds: two action rows over the sign-in SDK's composables (common.util.i, app.auth.ui.BoundCallback: absent); nothing in the tree constructs this kind.
            }
        }
    }
}
