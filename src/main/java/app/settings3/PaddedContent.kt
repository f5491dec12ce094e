/*
 * Builds one layout node directly through the composer and shows a single image inside it, scaled
 * with ScaleModes.fit. The image gets a modifier derived from the height given at construction.
 * When the changed flags and the composer allow it, the whole body is skipped and composer.N()
 * runs instead.
 */
package app.settings3

import measure.MeasurePolicy
import measure.ScaleModes
import layoutnode.LayoutNodeFactory
import layoutnode.LayoutNodeOps
import app.function.Function2
import app.ui.layout.LayoutStyles
import androidx.compose.runtime.g0_2
import util.predicate.AlignmentCompanion
import util.predicate.ComposedModifier
import util.predicate.ModifierCompanion
import runtimehelpers.ListHashUtils
import math.ArrayUtils
import images.ImageComposable
import com.yandex.passport.internal.util.r_2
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

class PaddedContent(@JvmField val height: Float) : Function2 {
    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as androidx.compose.runtime.Composer
        val changed = (p1 as Number).toInt()
        // The content is rebuilt unless the low two bits of changed equal 2 and composer.x()
        // returns true. For example, changed = 2 with x() true skips, while changed = 0 always
        // rebuilds.
        if (changed and 0x0003 != 0x0002 || !composer.x()) {
            val base_modifier = ModifierCompanion
            // The bare companion is wrapped with 1.0f, then with 0.0f, 20.0f and a mask of 1. The
            // result is materialized below as the node's own modifier.
            val it_modifier = androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.d_2.b(base_modifier, 1.0f),
                0.0f,
                20.0f,
                1
            )
            // The measure policy for the node is resolved from the alignment companion, with false
            // as the flag.
            val align_modifier: MeasurePolicy = LayoutStyles.resolveStyle(
                AlignmentCompanion,
                false
            )
            // i keeps the composer's P value and is compared with composer.H() further down to
            // decide whether the key hash is written again.
            val i: Int = composer.P
            val localMap: g0_2 = composer.m()
            val materializedModifier = ComposedModifier.composed(composer, it_modifier)
            val nodeFactory: LayoutNodeFactory = LayoutNodeOps.factory
            composer.X()
            // While composer.O is true the node is created from the factory; otherwise
            // composer.h0() is called in place of the factory.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(LayoutNodeOps.setMeasurePolicy, composer, align_modifier)
            androidx.compose.runtime.w_2.A(LayoutNodeOps.setLocalMap, composer, localMap)
            val keyHashSetter = LayoutNodeOps.setCompositeKeyHash
            // The composite key hash is written for a new node, or when the stored hash no longer
            // equals i.
            if (composer.O || composer.H() != i) {
                ListHashUtils.applyKeyHash(i, composer, i, keyHashSetter)
            }
            androidx.compose.runtime.w_2.A(LayoutNodeOps.setModifier, composer, materializedModifier)
            // The image's modifier is built from the bare companion and height, not from the
            // padded node modifier above.
            val sizedModifier = androidx.compose.foundation.layout.d_2.c(
                base_modifier,
                height
            )
            // The two resource numbers, the flag values 0x6000 and 0x0068, and the 0.0f argument
            // are passed to the image call as they stand.
            ImageComposable.show(
                r_2.N(
                    2131820546,
                    0,
                    composer
                ),
                ArrayUtils.textResource(2132017564, composer),
                sizedModifier,
                null,
                ScaleModes.fit,
                0.0f,
                composer,
                0x6000,
                0x0068
            )
            // Runs after the image, so the image is emitted between composer.X() above and this
            // call.
            composer.p(true)
        } else {
            composer.N()
        }
        return Unit
    }
}
