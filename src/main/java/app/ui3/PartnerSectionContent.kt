/*
 * Composable body that emits one layout node, built from Arrangement.Top and Alignment.Start with
 * the d_2.c modifier, and fills it with an image, a description text, a J.p_2.b call given title
 * and action, and a hint string passed with onClick. invoke sets the node up first: X(), then
 * l(factory) on insert or h0() otherwise, then the policy, locals, key hash and modifier setters,
 * with p(true) after the last child. The description, field and hint modifiers each pass through
 * scope.a with the same two androidx.compose.animation values built from 1250 and 800.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fields.DecorationContent
import images.DrawableImage
import androidx.compose.ui.text.font.FontWeight
import outline.ComposerOutlines
import compose.P
import compose.O
import compose.m
import compose.X
import compose.l
import compose.h0
import compose.H
import compose.T
import compose.p

/**
 * The class keeps no state beyond its three constructor values; title is read again on every
 * invoke, and action and onClick are passed through unchanged.
 */
class PartnerSectionContent(
    val title: String,
    val action: (String) -> Unit,
    val onClick: () -> Unit
) : (w.y_2, x.M_2, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: w.y_2, state: x.M_2, composer: androidx.compose.runtime.Composer, flags: Int) {
        val modifier = Modifier
        val fill = androidx.compose.foundation.layout.d_2.c
        val policy = D.u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
        val key = composer.P
        val locals = composer.m()
        val combinedModifier = e0.t_2.d(composer, fill)
        val factory = ComposeUiNode.Constructor
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, policy)
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is only written when inserting or when it changed
        if (composer.O || composer.H() != key) {
            ComposerOutlines.updateCompositeKeyHash(key, composer, key, setKeyHash)
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, combinedModifier)
        val columnScope = D.x_2.a
        // The image is emitted before any other child, so it is the node's first child.
        DrawableImage.show(2131231536, 6, 2, composer, null)
        // The one 16.0f value pads the description, the field and the hint, so changing it moves
        // all three together.
        val padding = 16.0f
        app.util4.CardTextCalls.descriptionText(
            2132017652,
            scope.a(
                columnScope.a(androidx.compose.foundation.layout.c_2.i(modifier, padding, 0.0f, 2), Alignment.CenterHorizontally),
                androidx.compose.animation.b_2.d(x.d_2.n(1250, 0, null, 6), 2),
                androidx.compose.animation.b_2.e(x.d_2.n(800, 0, null, 6), 2)
            ),
            0, 0L, 0L, 0L, composer, 0, 60
        )
        composer.T(1347342183)
        // H() supplies the remembered source; a new one is made through rememberInteractionSource
        // only when H() returns Composer.Empty, and the result is cast to B.k_2 either way.
        val remembered = composer.H()
        val interactionSource = (
            if (remembered == androidx.compose.runtime.Composer.Empty) {
                ComposerOutlines.rememberInteractionSource(composer)
            } else {
                remembered
            }
        ) as B.k_2
        composer.p(false)
        // d_2.b(modifier, 1.0f) is wrapped by c_2.h with 16.0f and 24.0f before scope.a adds the
        // shared animation values.
        val fieldModifier = scope.a(
            androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                padding,
                24.0f
            ),
            androidx.compose.animation.b_2.d(x.d_2.n(1250, 0, null, 6), 2),
            androidx.compose.animation.b_2.e(x.d_2.n(800, 0, null, 6), 2)
        )
        val transformation = T0.K_2.a
        val fontSize = X0.a_2.G(20)
        val fontWeight = FontWeight(400)
        val lineHeight = X0.a_2.G(24)
        val textColor = W5.b_2.g(2131099844, composer)
        val textStyle = O0.P_2(textColor, fontSize, fontWeight, null, 0L, 0, lineHeight, 16646136)
        val text = title
        // The decoration holds a DecorationContent with the same title and interactionSource that
        // J.p_2.b receives, so the decoration and the field read one source.
        val decoration = a0.e_2.d(-260486086, DecorationContent(2, text, interactionSource), composer)
        J.p_2.b(
            text, action, fieldModifier, false, textStyle, null, null, false, 2, 2, transformation, null,
            interactionSource, null, decoration, composer, 805306368, 199734, 20952
        )
        val hint = U9.b_2.M(2132017651, composer)
        val hintModifier = scope.a(
            androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.c_2.i(modifier, padding, 0.0f, 2),
                0.0f, 0.0f, 0.0f, padding, 7
            ),
            androidx.compose.animation.b_2.d(x.d_2.n(1250, 0, null, 6), 2),
            androidx.compose.animation.b_2.e(x.d_2.n(800, 0, null, 6), 2)
        )
        com.bumptech.glide.d_2.a(0, onClick, composer, hintModifier, hint)
        composer.p(true)
    }
}
