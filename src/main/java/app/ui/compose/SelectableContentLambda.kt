/*
 * Builds Compose modifiers inside a three-argument function whose second argument is the Composer.
 * The constructor chosen fixes mode and what primary and secondary hold. Mode 0 resolves an
 * Indication, creates an InteractionSource only when that Indication is not an
 * IndicationNodeFactory, and passes both, with enabled, role and onClick, to a modifier builder.
 * Mode 2 reads a Boolean state from the interaction source, animates a border from it using the
 * field colors and the thickness defaults, and draws it through drawWithContent. Mode 1 calls
 * ControlDefaults.indicator and returns Unit.
 */
package app.ui.compose

import androidx.compose.runtime.Composer as p_2
import androidx.compose.ui.draw.drawWithContent
import app.ui.components.Indication
import app.ui.components.IndicationNodeFactory
import border.BorderAnimations
import draw.DrawLambda
import interaction.InteractionSource
import material.ControlColors
import material.ControlDefaults
import material.FieldColors
import material.FieldDefaults
import semantics.Role
import sources.InteractionSources
import util.predicate.ModifierCompanion
import compose.H
import compose.T
import compose.k
import compose.p

/**
 * Composed modifier factory; [mode] picks the selectable (0), indicator (1) or border (2) variant.
 */
class SelectableContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the constructors set this, to 0, 1 or 2; any value other than 0 or 1 takes the border
     * branch.
     */
    @JvmField val mode: Int
    @JvmField val enabled: Boolean
    /**
     * primary and secondary change type with mode: Role and onClick for 0, InteractionSource and
     * ControlColors for 1, InteractionSource and FieldColors for 2. invoke casts them to match.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(interactionSource: InteractionSource, colors: ControlColors, enabled: Boolean) {
        this.mode = 1
        this.primary = interactionSource
        this.secondary = colors
        this.enabled = enabled
    }

    constructor(interactionSource: InteractionSource, enabled: Boolean, colors: FieldColors) {
        this.mode = 2
        this.primary = interactionSource
        this.enabled = enabled
        this.secondary = colors
    }

    constructor(enabled: Boolean, role: Role, onClick: () -> Unit) {
        this.mode = 0
        this.enabled = enabled
        this.primary = role
        this.secondary = onClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        obj: Any?,
        payload: Any?,
        number: Any?
    ): Any? {
        val cardPayload: p_2
        when (this.mode) {
            0 -> {
                cardPayload = payload as p_2
                // In mode 0 this outer T is matched by the p(false) just before the return, and
                // each inner T by the p(false) in its own if-branch; any new exit from this branch
                // has to keep that pairing.
                cardPayload.T(-2124609672)
                val indication = cardPayload.k(androidx.compose.foundation.e_2.a) as Indication?
                val interactionSource: InteractionSource?
                if (indication is IndicationNodeFactory) {
                    cardPayload.T(-1412174474)
                    cardPayload.p(false)
                    // With a node-factory indication, no InteractionSource is created and null is
                    // passed on.
                    interactionSource = null
                } else {
                    cardPayload.T(-1412041856)
                    val h = cardPayload.H()
                    // InteractionSources.create runs only when H() returns Composer.Empty; any other value
                    // returned by H() is reused.
                    interactionSource = (if (h === androidx.compose.runtime.Composer.Empty) InteractionSources.create(cardPayload) else h) as InteractionSource?
                    cardPayload.p(false)
                }
                val role = primary as Role
                val onClick = secondary as () -> Unit
                val clickable2 = androidx.compose.foundation.selection.b_2.a(
                    ModifierCompanion,
                    enabled,
                    interactionSource,
                    indication,
                    true,
                    role,
                    onClick
                )
                cardPayload.p(false)
                return clickable2
            }
            1 -> {
                cardPayload = payload as p_2
                // Mode 1 passes null, 0L and 196608 alongside the captured values; after this
                // call, invoke falls through to return Unit.
                ControlDefaults.indicator(
                    primary as InteractionSource,
                    null,
                    (secondary as ControlColors),
                    (enabled),
                    0L,
                    cardPayload,
                    196608
                )
            }
            else -> {
                cardPayload = payload as p_2
                cardPayload.T(-891038934)
                // The Boolean named expanded is read from the interaction source on each
                // composition and passed as the third argument to animateBorder.
                val expanded = com.yandex.passport.internal.ui.a_2.u((primary as InteractionSource), (cardPayload), 0).value as Boolean
                val titleSubtitle = secondary as FieldColors
                val borderStroke3 = BorderAnimations.animateBorder(
                    enabled,
                    false,
                    (expanded),
                    (titleSubtitle),
                    FieldDefaults.focusedBorderThickness,
                    FieldDefaults.unfocusedBorderThickness,
                    cardPayload,
                    0
                )
                val borderStroke2 = DrawLambda(borderStroke3, 4)
                val border = ModifierCompanion.drawWithContent(borderStroke2 as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
                cardPayload.p(false)
                return border
            }
        }
        return Unit
    }
}
