/*
 * Supplies composable bodies chosen by kind for a search screen. Each invoke takes a composer in b
 * and a changed bitmask in flags, and either takes the composer's skip path or passes text to
 * k4.b. Kinds 1 and 3 also build a layout node with a start-centred measure policy, add a hint
 * when text is null or empty, and then invoke the content function given in a. The other kinds
 * only style and pass text, and kinds 4, 5 and 6 share identical code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search.compose

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.Unit as A_2
import P.L_2
import P.N_2
import P.k4
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import util.predicate.t_2
import kotlin.jvm.internal.Intrinsics
import compose.N
import compose.h0
import compose.i
import compose.k
import compose.l
import compose.m
import compose.p
import compose.x

/**
 * Composable content whose layout is selected by [kind].
 */
class ExperimentSearchContent(
    @JvmField val text: String?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts b to p_2 and flags to Number, so any other argument type throws; every
     * branch returns A_2.
     */
    override fun invoke(a: Any?, b: Any?, flags: Any?): Any {
        // Any kind outside 0 to 6, negative values included, falls to the last branch.
        return when (kind) {
            0 -> {
                val f8 = b as p_2
                val changed = (flags as Number).toInt()
                // With changed 16, 16 and 17 gives 16, so the skip path runs when f8.x() is true.
                // With changed 0 or 17 the mask test fails and k4.b is called.
                if ((changed and 17) == 16 && f8.x()) {
                    app.storage2.N()
                } else {
                    // These values fill k4.b's style slots: a modifier from c_2.g with 10,
                    // FontWeight 500, centred alignment, and G results for 20 and 23.
                    val modifier = androidx.compose.foundation.layout.c_2.g(Modifier, 10)
                    val fontSize = FontWeight(500)
                    val fontFamily = l0.r_2.d
                    val median = X0.a_2.G(20)
                    val bold = X0.a_2.G(23)
                    val defaultValue = TextAlign.Center
                    k4.b(text, modifier, fontFamily, median, fontSize, 0L, defaultValue, bold, 0, false, 0, 0, null, null, f8, 200112, 6, 129488)
                }
                A_2
            }
            1 -> {
                val content = a as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val f8 = b as p_2
                val changed = (flags as Number).toInt()
                // If both the 2 and 4 bits of changed are clear, one of them is added from
                // f8.i(content): 4 when it returns true, 2 otherwise. For example, changed 16 with
                // i false gives 18. If either bit is already set, changed is kept as it is.
                val flag = if ((changed and 6) == 0) changed or (if (f8.i(content)) 4 else 2) else changed
                // Continuing the example, 18 and 19 is 18, so the skip path runs when f8.x() is
                // true; flag 20, from i returning true, gives 16 here and renders.
                if ((flag and 19) == 18 && f8.x()) {
                    app.storage2.N()
                } else {
                    val alignment = Alignment.CenterStart
                    val halfWidth = Modifier
                    val relativeWidth = androidx.compose.foundation.layout.d_2.c
                    // The measure policy comes from D.p_2.d with Alignment.CenterStart and false,
                    // and is set on the node through SetMeasurePolicy below.
                    val dstRect = D.p_2.d(alignment, false)
                    val invoke = app.storage2.P
                    val modifier = f8.m()
                    val halfHeight = t_2.d(f8, relativeWidth)
                    val factory = ComposeUiNode.Constructor
                    app.storage2.X()
                    // app.storage2.O chooses between f8.l(factory) and f8.h0(); the same flag also
                    // forces the composite key hash update below.
                    if (app.storage2.O) {
                        f8.l(factory)
                    } else {
                        f8.h0()
                    }
                    w_2.A(ComposeUiNode.SetMeasurePolicy, f8, dstRect)
                    w_2.A(ComposeUiNode.SetResolvedCompositionLocals, f8, modifier)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash setter runs when O is true or when app.storage2.H() differs from P,
                    // so a matching value skips it.
                    if (app.storage2.O || !Intrinsics.areEqual(app.storage2.H(), invoke)) {
                        m.c_2.l(invoke, f8, invoke, setHash)
                    }
                    w_2.A(ComposeUiNode.SetModifier, f8, halfHeight)
                    app.storage2.T(-1045763254)
                    // Hint shown while no query has been entered
                    val defaultValue = text
                    // A hint appears only for null or empty text; text made only of spaces is not
                    // empty and gets no hint.
                    if (defaultValue == null || defaultValue.isEmpty()) {
                        k4.b("Search for AB experiments", X.q.n(halfWidth, 0.5f), L_2.q(f8.k(N_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, f8, 54, 0, 131064)
                    }
                    f8.p(false)
                    // content receives flag and 14, which keeps only the 2, 4 and 8 bits; flag 18
                    // passes 2. The p(false) and p(true) calls around it must keep this order.
                    content.invoke(f8, flag and 14)
                    f8.p(true)
                }
                A_2
            }
            // Passes text alone to k4.b, with every style argument zero or null and no skip-flag
            // bits set.
            2 -> {
                val row = b as p_2
                val changed = (flags as Number).toInt()
                if ((changed and 17) == 16 && row.x()) {
                    row.N()
                } else {
                    k4.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131070)
                }
                A_2
            }
            // Same structure as kind 1, but with a different group key for T and a hint taken from
            // resource 2132017575 through U9.b_2.M instead of a literal.
            3 -> {
                val content = a as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val f8 = b as p_2
                val changed = (flags as Number).toInt()
                val flag = if ((changed and 6) == 0) changed or (if (f8.i(content)) 4 else 2) else changed
                if ((flag and 19) == 18 && f8.x()) {
                    app.storage2.N()
                } else {
                    val alignment = Alignment.CenterStart
                    val halfWidth = Modifier
                    val relativeWidth = androidx.compose.foundation.layout.d_2.c
                    val dstRect = D.p_2.d(alignment, false)
                    val invoke = app.storage2.P
                    val modifier = f8.m()
                    val halfHeight = t_2.d(f8, relativeWidth)
                    val factory = ComposeUiNode.Constructor
                    app.storage2.X()
                    if (app.storage2.O) {
                        f8.l(factory)
                    } else {
                        f8.h0()
                    }
                    w_2.A(ComposeUiNode.SetMeasurePolicy, f8, dstRect)
                    w_2.A(ComposeUiNode.SetResolvedCompositionLocals, f8, modifier)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (app.storage2.O || !Intrinsics.areEqual(app.storage2.H(), invoke)) {
                        m.c_2.l(invoke, f8, invoke, setHash)
                    }
                    w_2.A(ComposeUiNode.SetModifier, f8, halfHeight)
                    app.storage2.T(1166259744)
                    // Hint shown while no query has been entered
                    val defaultValue = text
                    if (defaultValue == null || defaultValue.isEmpty()) {
                        // Unlike kind 1, this hint call passes 48 rather than 54 as its first int
                        // flag.
                        k4.b(U9.b_2.M(2132017575, f8), X.q.n(halfWidth, 0.5f), L_2.q(f8.k(N_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, f8, 48, 0, 131064)
                    }
                    f8.p(false)
                    content.invoke(f8, flag and 14)
                    f8.p(true)
                }
                A_2
            }
            // Kinds 4, 5 and 6 share this body: a color from L_2.a applied to the value read with
            // N_2.a, a size from G(18), and 3072 as the flag.
            4 -> {
                val row = b as p_2
                val changed = (flags as Number).toInt()
                if ((changed and 17) == 16 && row.x()) {
                    row.N()
                } else {
                    val median = L_2.a(row.k(N_2.a))
                    val median2 = X0.a_2.G(18)
                    k4.b(text, null, median, median2, null, 0L, null, 0L, 0, false, 0, 0, null, null, row, 3072, 0, 131058)
                }
                A_2
            }
            // Identical to kind 4, so an edit made to one of kinds 4, 5 or 6 must be copied to the
            // other two to keep them in step.
            5 -> {
                val row = b as p_2
                val changed = (flags as Number).toInt()
                if ((changed and 17) == 16 && row.x()) {
                    row.N()
                } else {
                    val median = L_2.a(row.k(N_2.a))
                    val median2 = X0.a_2.G(18)
                    k4.b(text, null, median, median2, null, 0L, null, 0L, 0, false, 0, 0, null, null, row, 3072, 0, 131058)
                }
                A_2
            }
            // Identical to kinds 4 and 5.
            6 -> {
                val row = b as p_2
                val changed = (flags as Number).toInt()
                if ((changed and 17) == 16 && row.x()) {
                    row.N()
                } else {
                    val median = L_2.a(row.k(N_2.a))
                    val median2 = X0.a_2.G(18)
                    k4.b(text, null, median, median2, null, 0L, null, 0L, 0, false, 0, 0, null, null, row, 3072, 0, 131058)
                }
                A_2
            }
            else -> {
                // Differs from kinds 4 to 6 only in taking the color from L_2.p instead of L_2.a.
                val row = b as p_2
                val changed = (flags as Number).toInt()
                if ((changed and 17) == 16 && row.x()) {
                    row.N()
                } else {
                    val color = L_2.p(row.k(N_2.a))
                    val median = X0.a_2.G(18)
                    k4.b(text, null, color, median, null, 0L, null, 0L, 0, false, 0, 0, null, null, row, 3072, 0, 131058)
                }
                A_2
            }
        }
    }
}
