/*
 * Draws a block made of a centred box holding a full-width column with a title, a bar, a status
 * line and a final call that takes onClick. The progress value picks both the bar branch and,
 * together with showPercent, the text of the status line. Two layout nodes are opened by hand, the
 * box and then the column inside it, and both are closed at the very end in reverse order. Theme
 * colors come from the P.N_2.a composition local, which is read several times, so a change there
 * recomposes the block.
 */
package app.language

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.search.compose.ExperimentSearchContent
import app.search.compose.SwitchedSupplier

class ProgressRowContent(
    private val title: String,
    private val progress: Int?,
    private val showPercent: Boolean,
    private val onClick: Function0<*>,
    private val buttonLabel: String
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The whole block is skipped only when the low two bits of changed equal 2 and the
        // composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val alignment = Alignment.Center
        val sizedModifier = d_2.c(d_2.b(Modifier, 1.0f), 210f)
        val colorSchemeLocal = P.N_2.a
        // The background gets color field n from the local and an 8 dp rounded shape.
        val modifier = androidx.compose.foundation.a_2.b(
            sizedModifier,
            composer.consume(colorSchemeLocal).n,
            RoundedCornerShape(8.dp)
        )

        // Box children are centred, and the box does not pass its minimum constraints down.
        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
        val compositeKeyHash = composer.compoundKeyHash
        val scopeState = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(modifier)
        // One node factory is used for both the box and the column.
        val factory = ComposeUiNode.Constructor

        // Opens the outer box node; it stays open until the second endNode at the bottom.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(scopeState, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash

        // The key hash is stored and applied only on insertion or when the remembered value
        // differs.
        val shouldInitialize = composer.inserting || composer.rememberedValue() != compositeKeyHash
        if (shouldInitialize) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setKeyHash)
        }

        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)

        val padding = 16f
        // This modifier, built with the same 16f used elsewhere in the block, belongs to the inner
        // column.
        val startOffsetModifier = d_2.b(c_2.g(Modifier, padding), 1.0f)
        val innerMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val innerKeyHash = composer.compoundKeyHash
        val innerScopeState = composer.currentCompositionLocalMap
        val modifierWithPadding = composer.materializeModifier(startOffsetModifier)

        // Opened while the box is still open, so the column becomes the box's child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(innerMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(innerScopeState, setLocals)

        val shouldRecompose = composer.inserting || composer.rememberedValue() != innerKeyHash
        if (shouldRecompose) {
            composer.updateRememberedValue(innerKeyHash)
            composer.apply(innerKeyHash, setKeyHash)
        }

        Updater<ComposeUiNode>(composer).set(modifierWithPadding, setModifier)

        val textStyle = X0.a_2.G(24)
        val paddingModifier = c_2.i(Modifier, 0f, padding, 1)
        // Text color is field q of the color local; the same field colors every text in the block.
        val textColor = composer.consume(colorSchemeLocal).q

        P.k4.b(
            title,
            paddingModifier,
            textColor,
            textStyle,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3120,
            0,
            131056
        )

        val progressValue = progress
        val spacing = c_2.g(Modifier, padding)

        if (progressValue != null) {
            // Each branch has its own replace-group key, so switching between a known and an
            // unknown progress throws away the other branch's slots instead of reusing them.
            composer.startReplaceGroup(-1233893197)
            val barModifier = d_2.b(Modifier, 1.0f)
            composer.startReplaceGroup(1484222008)
            // progressValue is boxed so it can be compared as a value. A move from 41 to 42 makes
            // a new SwitchedSupplier, while staying at 42 reuses the remembered one.
            val valueChanged = composer.changed(progressValue as Any)
            var progressSupplier = composer.rememberedValue()
            if (valueChanged || progressSupplier == Composer.Empty) {
                progressSupplier = SwitchedSupplier(14, progressValue)
                composer.updateRememberedValue(progressSupplier)
            }
            val supplier = progressSupplier as Function0<*>
            composer.endReplaceGroup()

            // The bar gets the value only through the remembered supplier, together with a
            // full-width modifier.
            P.t2_2.b(supplier, barModifier, 0L, 0L, 0, 0f, null, composer, 48, 124)
            composer.endReplaceGroup()
        } else {
            // Indeterminate bar while no progress value is known
            composer.startReplaceGroup(-1233667455)
            // No supplier is created in this branch, and only a full-width modifier and fixed
            // arguments are passed.
            P.t2_2.c(0f, 0, 6, 0L, 0L, composer, d_2.b(Modifier, 1.0f))
            composer.endReplaceGroup()
        }

        // showPercent swaps the fixed label for the progress text once progress is known; for
        // example, progress 42 shows "42%".
        if (showPercent && progressValue != null) {
            composer.startReplaceGroup(-1233480649)
            val percentText = "${progressValue}%"
            val fontColor = composer.consume(colorSchemeLocal).q

            P.k4.b(
                percentText,
                spacing,
                fontColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131064
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1233222078)
            // This branch also covers showPercent with progress still null, which shows the text
            // for the fixed id instead of a percentage.
            val primaryLabelText = U9.b_2.M(2132017573, composer)
            val labelModifier = c_2.i(Modifier, 0f, padding, 1)
            val labelColor = composer.consume(colorSchemeLocal).q

            P.k4.b(
                primaryLabelText,
                labelModifier,
                labelColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131064
            )
            composer.endReplaceGroup()
        }

        val buttonAlignment = HorizontalAlignElement(Alignment.CenterHorizontally)
        // The content passed with onClick is a remembered composable lambda built from
        // buttonLabel.
        val buttonContent = a0.e_2.d(-1397421930, ExperimentSearchContent(buttonLabel, 2), composer)

        P.z2_2.a(
            onClick,
            buttonAlignment,
            false,
            null,
            null,
            null,
            null,
            buttonContent,
            composer,
            805306368,
            508
        )

        // Closes the inner column first and then the outer box, matching the order in which they
        // were opened.
        composer.endNode()
        composer.endNode()
    }
}
