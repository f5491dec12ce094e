/*
 * Lays out a modal sheet as one container node. invoke builds the node's modifier and measure
 * policy, emits the node and sets its properties, then emits a scrim and the sheet content inside
 * it. Scrim visibility comes from the sheet state, and every captured value goes on to
 * SheetHelper.sheetContent. The composer calls run in a fixed order, from composer.X() before the
 * node to composer.p(true) after both children.
 */
package app.compose.screens

import androidx.compose.runtime.E_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import anim.AnimationHandle
import compose.ComposerUtils
import composable.ComposableBlock
import graphics.ShapeSpec
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import layout.BoxLayouts
import modifiers.ModifierAssist
import node.NodeProps
import semantics.LayoutModifier
import model.Alignments
import model.ModifierValue
import model.Modifiers
import compose.N
import compose.x
import compose.H
import compose.p
import compose.m
import compose.X
import compose.l
import compose.h0
import app.settings.compat.O
import app.settings.compat.P

class SheetContentLambda(
    @JvmField val color: Long,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val sheetState: SheetStateHolder,
    @JvmField val scrollState: AnimationHandle,
    @JvmField val scope: CoroutineScope,
    @JvmField val content: Function1<Any?, Any?>,
    @JvmField val shape: ModifierValue,
    @JvmField val tonalElevation: Float,
    @JvmField val textStyle: ShapeSpec,
    @JvmField val contentColor: Long,
    @JvmField val containerColor: Long,
    @JvmField val borderWidth: Float,
    @JvmField val header: ComposableBlock,
    @JvmField val body: Function2<Any?, Any?, Any?>,
    @JvmField val footer: ComposableBlock
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p: Any?, changed: Any?): Any? {
        val composer = p as p_2
        if (((changed as Number).toInt() and 3) == 2 && composer.x()) {
            composer.N()
        } else {
            // The wrapped modifier carries semantics from MatchingPredicate.CALLBACK_0, which
            // marks the node.
            val modifier = LayoutModifier.withSemantics(
                ModifierAssist.wrap(androidx.compose.foundation.layout.d_2.c), false,
                MatchingPredicate.CALLBACK_0)
            val measurePolicy = BoxLayouts.policy(Alignments.origin, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = Modifiers.materialize(composer, modifier)
            val factory = NodeProps.nodeFactory
            composer.X()
            // composer.O selects between composer.l(factory), which receives the node factory, and
            // composer.h0(); the same flag later forces the key hash write.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            w_2.A(NodeProps.setMeasurePolicy, composer, measurePolicy)
            w_2.A(NodeProps.setLocals, composer, locals)
            val g = NodeProps.setKeyHash
            // The key hash is written when composer.O is true or when the value from composer.H()
            // differs from it, so an unchanged hash causes no update.
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                ComposerUtils.updateKeyHash(keyHash, composer, keyHash, g)
            }
            w_2.A(NodeProps.setModifier, composer, materialized)
            val state = sheetState
            // z is false only when the anchored state's current value is SheetVisibility.Hidden;
            // drawScrim gets it together with color and the same onDismiss that sheetContent
            // receives.
            val z = (state.anchoredState.currentState as E_2).value as SheetVisibility != SheetVisibility.Hidden
            val dismiss = onDismiss
            SheetHelper.drawScrim(color, dismiss, z, composer, 0)
            val v = footer
            val l = scope
            val u = body
            SheetHelper.sheetContent(scrollState, l, dismiss, content, shape, state, tonalElevation, textStyle,
                contentColor, containerColor, borderWidth, header, u, v, composer, 70)
            composer.p(true)
        }
        return Unit
    }
}
