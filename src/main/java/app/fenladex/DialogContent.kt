/*
 * Acts as a three-argument composable body whose behaviour is fixed by the constructor used. The
 * kind 0 form reads a word from its Y_2 state and emits a layout node measured with
 * Arrangement.Top and Alignment.Start. It places a formatted title, a subtitle and two buttons of
 * height 48 in that node. Both buttons get click handlers that are kept across compositions: the
 * first combines the primary and secondary callbacks, and the second ties the content callback to
 * the word state and the secondary callback. The kind 1 form only passes its four fields on to
 * another composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fenladex

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import P.L_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import P.N_2
import P.k4
import P.z2_2
import androidx.compose.runtime.Y_2
import androidx.compose.ui.text.font.FontWeight
import app.content.ContentModel
import app.handlers.PairedAction
import app.listeners.StateClickAction
import app.math.ArrayUtils
import app.words.WordItem
import compose.N
import compose.x
import compose.g
import compose.H
import compose.e0
import compose.T
import compose.p
import compose.k
import compose.m
import compose.X
import compose.l
import compose.h0
import app.settings.compat.O
import app.settings.compat.P

/** [kind] tells which constructor made this instance and picks the branch in [invoke]. */
class DialogContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 1 by the ContentModel constructor and to 0 by the Y_2 constructor. invoke casts state
     * and content to the types that match each kind, so this pairing must hold.
     */
    val kind: Int
    val onPrimaryClick: Function0<*>
    val state: Any?
    val content: Function<*>
    val onSecondaryClick: Function0<*>

    /**
     * Builds the forwarding form: state must be a ContentModel and content a three-argument
     * function, and invoke passes both on unchanged.
     */
    constructor(
        onPrimaryClick: Function0<*>,
        state: ContentModel,
        content: Function3<*, *, *, *>,
        onSecondaryClick: Function0<*>
    ) {
        kind = 1
        this.onPrimaryClick = onPrimaryClick
        this.state = state
        this.content = content
        this.onSecondaryClick = onSecondaryClick
    }

    /**
     * Builds the dialog form: content is a one-argument function that the second button's handler
     * receives together with the state.
     */
    constructor(
        state: Y_2<*>,
        onPrimaryClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        content: Function1<*, *>
    ) {
        kind = 0
        this.state = state
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.content = content
    }

    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        val content = this.content
        val state = this.state
        when (this.kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Only when the flag bits masked by 0x11 equal 16 and composer.x() returns true
                // does the body reduce to composer.N(). Flags of 17 or 0, for example, always
                // compose the layout.
                if (((flags as Number).toInt() and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val modifier = Modifier
                    val baseModifier = ArrayUtils.wrapModifier(modifier)
                    val sidePadding = 32f
                    // Passes 32 for three of the padding values and 0 for the second, with 2 as
                    // the last argument, on top of the wrapped Modifier.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.k(
                        baseModifier, sidePadding, 0.0f, sidePadding, sidePadding, 2
                    )
                    val measurePolicy = D.u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = e0.t_2.d(composer, paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // composer.X() here and composer.p(true) after the second button bracket the
                    // emitted node, so the title, subtitle and both buttons fall between them.
                    composer.X()
                    // The node factory is passed to composer.l only when composer.O is true;
                    // otherwise composer.h0() runs and no factory is given.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when composer.O is true or composer.H() differs
                    // from the hash captured above, so an unchanged hash is not set again.
                    if (composer.O || composer.H() != compoundKeyHash) {
                        m.c_2.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materializedModifier)
                    val smallGap = 8f
                    val titleModifier = androidx.compose.foundation.layout.c_2.k(
                        modifier, 0.0f, 0.0f, 0.0f, smallGap, 7
                    )
                    // The state's value may be null, and the title is then formatted with an empty
                    // argument in place of the word text.
                    val wordState = state as Y_2<*>
                    val word = wordState.value as WordItem?
                    val wordText: String?
                    if (word != null) {
                        wordText = word.text
                    } else {
                        wordText = null
                    }
                    val title = ArrayUtils.formattedStringResource(
                        2132017265, arrayOf<Any>(wordText ?: ""), composer
                    )
                    val colorLocal = N_2.a
                    val titleColor = L_2.q(composer.k(colorLocal))
                    val titleWeight = FontWeight.W600
                    // The title is drawn with 24 and FontWeight.W600. The subtitle below it uses
                    // 18 and W500, and both take their color from the same composition local
                    // through L_2.q.
                    k4.b(
                        title, titleModifier, titleColor, X0.a_2.G(24), titleWeight, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199728, 0, 131024
                    )
                    val subtitleModifier = androidx.compose.foundation.layout.c_2.k(
                        modifier, 0.0f, smallGap, 0.0f, 24f, 5
                    )
                    val subtitle = ArrayUtils.stringResource(2132017264, composer)
                    val subtitleColor = L_2.q(composer.k(colorLocal))
                    val subtitleWeight = FontWeight.W500
                    k4.b(
                        subtitle, subtitleModifier, subtitleColor, X0.a_2.G(18), subtitleWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199728, 0, 131024
                    )
                    val firstButtonTop = androidx.compose.foundation.layout.c_2.k(
                        modifier, 0.0f, smallGap, 0.0f, 0.0f, 13
                    )
                    val buttonHeight = 48f
                    // Applies the 48 height to the padded modifier and then wraps it with 1.0. The
                    // second button builds the same chain from a fresh padding.
                    val firstButtonModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.c(firstButtonTop, buttonHeight), 1.0f
                    )
                    val cornerRadius = 12f
                    val firstShape = RoundedCornerShape(cornerRadius.dp)
                    // The two buttons differ in color source: L_2.a for the first and L_2.r for
                    // the second, both read from the same local.
                    val firstColors = P.v_2.a(L_2.a(composer.k(colorLocal)), 0L, composer, 14)
                    composer.T(752564079)
                    val onPrimaryClick = this.onPrimaryClick
                    val primaryChanged = composer.g(onPrimaryClick)
                    val onSecondaryClick = this.onSecondaryClick
                    // Kotlin's Boolean or does not short-circuit, so composer.g is called for both
                    // callbacks on every composition.
                    val firstInvalid = primaryChanged or composer.g(onSecondaryClick)
                    var firstAction = composer.H()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // A new PairedAction is built when a callback changed or when the value from
                    // composer.H() is Composer.Empty, as on the first composition. Otherwise the
                    // earlier instance is reused, so the button keeps the same lambda across
                    // recompositions.
                    if (firstInvalid || firstAction === empty) {
                        firstAction = PairedAction(4, onPrimaryClick, onSecondaryClick)
                        composer.e0(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<*>
                    composer.p(false)
                    z2_2.a(
                        onFirstClick, firstButtonModifier, false, firstShape, firstColors, null, null,
                        DialogButtons.first, composer, 805306416, 484
                    )
                    val secondButtonModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13),
                            buttonHeight
                        ), 1.0f
                    )
                    val secondShape = RoundedCornerShape(cornerRadius.dp)
                    val secondColors = P.v_2.a(L_2.r(composer.k(colorLocal)), 0L, composer, 14)
                    composer.T(752591343)
                    // Unlike the first handler, this one also depends on wordState, so a different
                    // state object yields a new StateClickAction.
                    val onWordAction = content as Function1<*, *>
                    val secondInvalid =
                        composer.g(onWordAction) or composer.g(wordState) or composer.g(onSecondaryClick)
                    var secondAction = composer.H()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = StateClickAction(onWordAction, wordState, onSecondaryClick, 1)
                        composer.e0(secondAction)
                    }
                    val onSecondClick = secondAction as Function0<*>
                    composer.p(false)
                    z2_2.a(
                        onSecondClick, secondButtonModifier, false, secondShape, secondColors, null, null,
                        DialogButtons.second, composer, 805306416, 484
                    )
                    composer.p(true)
                }
            }
            else -> {
                // The forwarding form applies the same skip test as kind 0 before it delegates.
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((flags as Number).toInt() and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val onSecondaryClick = this.onSecondaryClick
                    // Passes the primary callback, the ContentModel, the three-argument content
                    // and the secondary callback in that order, with 0 as the last argument.
                    com.yandex.passport.common.util.e_2.e(
                        this.onPrimaryClick,
                        state as ContentModel, content as Function3<*, *, *, *>, onSecondaryClick, composer, 0
                    )
                }
            }
        }
        // Both branches end here, so the call always returns Unit, including when composition was
        // skipped.
        return Unit
    }
}
