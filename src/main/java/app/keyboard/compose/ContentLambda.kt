/*
 * Draws one of 30 composable bodies from a single three-argument invoke: kind picks the branch,
 * and target and extra are the two values that branch reads. Each call gets a scope or padding
 * value in p1, the composer in p2 and an Int flag word in p3. Each branch casts these, tests the
 * flag bits together with composer.x(), and either builds its content or calls composer.N()
 * instead. Kinds 4 to 28 and the fallback wrap a RowContent or DialogContent in
 * ComposableBlocks.remember and pass it to ItemCard.render with a border position; where several
 * kinds share a target type, the first takes TOP, the middle ones NONE and the last BOTTOM. Kind 3
 * is the longest path: it emits a column node step by step, caches three callbacks in the
 * composer, and then draws a panel bar, a divider and a body.
 */
package app.keyboard.compose

import actions.SpecAction
import androidx.compose.runtime.Composer as p_2
import androidx.compose.animation.AnimatedContentScope as AnimatedScope
import bars.PanelBar
import app.editor.compose.WindowInsetsSides as BorderPosition
import cards.ItemCard
import composition.KeyHashUpdater
import dialogs.DialogContent
import fields.FieldColorDefaults
import fields.FieldDecorations
import functions.NoArgFunction
import functions.OneArgFunction
import app.function.ThreeArgFunction
import functions.TwoArgFunction
import graphics.Colors as ColorPalette
import app.screen3.ThemeEditorAction as ActionHandler
import interaction.InteractionState
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.ColumnPolicies
import layout.ContentPadding
import layout.PaddingSides
import util.view.IndexedList as ListSpec
import motion.AnimationSpecs
import motion.FloatAnimations
import motion.TargetState
import node.NodeSetters
import panel.PanelBody
import panel.PanelSpec
import resources.ColorResources as ResourceColors
import app.fenladex.ComposableLambda as RowContent
import screen.CallbackLambda
import screen.ScreenContent
import screen.ScreenState
import screen.SelectableGesture
import app.style3.TextStyleConfig as SectionEntry
import app.style3.TextStyleFull as SectionFooter
import app.style3.BackgroundSettingsState as SectionGroup
import app.style3.ThemeFlags as SectionHeader
import app.style3.TextStyleBasic as SectionOption
import app.keyboard.style.ThemeColorAdapter as SettingsHandler
import appinfo.BuildInfo as SheetActions
import appinfo.AppInfo as SheetModel
import suggestions.FieldLambda
import suggestions.FieldSingletons
import androidx.compose.ui.text.input.VisualTransformation as TextTransforms
import model.Alignments
import model.ModifierTools
import compose.x
import compose.N
import compose.g
import compose.H
import compose.p
import compose.T
import compose.e0
import compose.i
import compose.m
import compose.X
import compose.l
import compose.h0
import compose.O
import compose.P

// Several composable content lambdas share this class: [kind] selects the body,
// [target] and [extra] are the values it captured.
class ContentLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : ThreeArgFunction {
    /**
     * p1 is the scope or padding, p2 must be the composer and p3 a Number holding the flag word.
     * Kinds 4 to 28 and the fallback never read p1. The casts on target and extra assume the types
     * captured for that kind, and a mismatched or null value makes the cast throw before anything
     * is drawn. Every branch ends by returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 28, including negative values, falls through to the else branch,
        // which casts target to SectionFooter.
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedScope
                val composer = p2 as p_2
                // Kind 0 does no skip test of its own; it forwards the flag word after masking it.
                val flags = (p3 as Number).toInt()
                val content = target as ComposableBlock
                // flags and 14 keeps only the bits worth 2, 4 and 8, so a word of 7 reaches the
                // content as 6 and a word of 16 reaches it as 0. target is the content block, and
                // extra is passed next to the scope as its TargetState.
                content.invoke(scope, extra as TargetState, composer, flags and 14)
                return Unit
            }
            1 -> {
                val paddingValues = p1 as ContentPadding
                val composer = p2 as p_2
                // The word is widened only when neither bit 2 nor bit 4 is set; a caller that
                // already set one of them keeps its own value.
                val flags = (p3 as Number).toInt()
                // Bits 4/2 tell whether the first argument changed; skip when nothing changed.
                val actualFlags = if (flags and 6 == 0) flags or (if (composer.g(paddingValues)) 4 else 2) else flags
                // Worked case: an incoming 16 becomes 18 when composer.g is false, and 18 and 19
                // is 18, so only then does composer.x() decide. When composer.g is true the word
                // becomes 20, 20 and 19 is 16, and the body runs without calling composer.x(). Any
                // word with bit 1 set, such as 17, can never mask to 18, so it always renders.
                if ((actualFlags and 19) != 18 || !composer.x()) {
                    // The colour comes from a fixed resource id looked up through the composer and
                    // reaches ScreenContent unchanged.
                    val color = ResourceColors.colorResource(2131099849, composer)
                    val gesture = (target as ScreenState).gesture
                    // isSelected is true only for a SelectableGesture whose selected is true. Any
                    // other gesture type, and a null gesture, count as unselected.
                    val isSelected = gesture is SelectableGesture && gesture.selected
                    // The target value is 3f while selected and 1f otherwise, labelled
                    // bg_circle_size. The returned value is what ScreenContent receives as scale,
                    // so a selected gesture gives a target of 3f and any other gesture gives 1f.
                    val scale = FloatAnimations.animate(
                        if (isSelected) 3f else 1f,
                        AnimationSpecs.tween(1000, 0, null, 6),
                        "bg_circle_size",
                        composer,
                        3120,
                        20,
                    )
                    // target is cast again here so that the whole ScreenState goes into
                    // ScreenContent, and extra supplies the click handler.
                    val row = target as ScreenState
                    val onClick = extra as OneArgFunction
                    // The remembered ScreenContent carries padding, colour, scale, row and click
                    // handler, and it is the only non-null content argument. The seven leading
                    // slots are all null.
                    androidx.appcompat.app.a_2.e(
                        null, null, null, null, null, null, null,
                        ComposableBlocks.remember(304342763, ScreenContent(paddingValues, color, scale, row, onClick), composer),
                        composer, 12582912, 127,
                    )
                } else {
                    // Reached only when the masked word is 18 and composer.x() returns true. None
                    // of the colour lookup, animation or content building above runs on that pass.
                    composer.N()
                }
                return Unit
            }
            2 -> {
                // p1 is the inner field function. Its change test uses composer.i, whereas kinds
                // 1, 3 and 7 test their padding with composer.g.
                val innerField = p1 as TwoArgFunction
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                // Same widening and masking as in kind 1. For example, 0 becomes 4 or 2; neither
                // masks to 18, so the field is drawn.
                val actualFlags = if (flags and 6 == 0) flags or (if (composer.i(innerField)) 4 else 2) else flags
                if ((actualFlags and 19) != 18 || !composer.x()) {
                    // No visual transformation and zero padding on all four sides are passed
                    // below, so the field's own spacing comes only from the decoration box's other
                    // arguments.
                    val visualTransform = TextTransforms.None
                    val padding = PaddingSides(0f, 0f, 0f, 0f)
                    val background = ColorPalette.CLEAR
                    // Color.Black's packed value is converted to Long. It fills two colour slots,
                    // ColorPalette.CLEAR fills four, and the remaining slots get 0L.
                    val foreground = androidx.compose.ui.graphics.Color.Black.value.toLong()
                    val textFieldColors = FieldColorDefaults.colors(
                        0L, 0L, background, background, 0L, foreground, background, background, foreground, 0L,
                        composer, 2147469007,
                    )
                    // innerField is wrapped in FieldLambda kind 0 so that the decoration box
                    // receives it as a remembered block rather than the raw function.
                    val innerTextField = ComposableBlocks.remember(1754071147, FieldLambda(0, innerField), composer)
                    val placeholder = FieldSingletons.PLACEHOLDER
                    // target is the current text as a String and extra the InteractionState. The
                    // literal true and the None transformation sit between them and the
                    // placeholder.
                    FieldDecorations.decorationBox(
                        target as String, innerTextField, true, visualTransform, extra as InteractionState,
                        null, placeholder, textFieldColors, padding, null, composer,
                        100887984, 12582912, 81600,
                    )
                } else {
                    // Taken only when the masked word is 18 and composer.x() returns true; no
                    // colours or blocks are built on that pass.
                    composer.N()
                }
                return Unit
            }
            3 -> {
                // Named rowScope but cast to ContentPadding. Its bottom padding sizes the column
                // modifier, and the same value is also passed on to PanelBar.show.
                val rowScope = p1 as ContentPadding
                val composer = p2 as p_2
                // Unlike kinds 1, 2 and 7, the word is widened in place, so the widened flags are
                // the ones later shifted for PanelBar.show.
                var flags = (p3 as Number).toInt()
                if (flags and 6 == 0) {
                    flags = flags or (if (composer.g(rowScope)) 4 else 2)
                }
                // This is the inverse of the test used elsewhere, so the composer.N() path comes
                // first here and everything in the else branch is the render path.
                if ((flags and 19) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val spec = target as PanelSpec
                    // spec.content goes to this call before the column is set up, and then again
                    // to PanelBar.show further down.
                    com.yandex.passport.internal.ui.a_2.b(spec.content, null, composer, 0)
                    // The bottom padding from rowScope fills the fourth float slot, with zeros in
                    // the first three. A bottom padding of 24 therefore gives 0, 0, 0, 24.
                    val columnModifier = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.d_2.c, 0f, 0f, 0f, rowScope.calculateBottomPadding().value, 7,
                    )
                    // The measure policy is built from the default vertical arrangement and
                    // horizontal alignment, and the first setter below stores it on the node.
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(
                        Arrangements.DEFAULT_VERTICAL, Alignments.DEFAULT_HORIZONTAL, composer, 0,
                    )
                    // The key hash and the local map are read before any node work starts, and the
                    // setters below then write these saved values.
                    val compoundKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val combinedModifier = ModifierTools.materialize(composer, columnModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Whether composer.l gets the node constructor or composer.h0 is called
                    // depends only on composer.O.
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash (only
                    // when needed), then the materialized modifier.
                    androidx.compose.runtime.w_2.A(NodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy)
                    androidx.compose.runtime.w_2.A(NodeSetters.SET_LOCAL_MAP, composer, currentCompositionLocalMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash setter runs only when composer.O is true or the value from
                    // composer.H() differs from the hash read earlier, so an unchanged hash is not
                    // written again.
                    if (composer.O || composer.H() != compoundKeyHash) {
                        KeyHashUpdater.update(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.w_2.A(NodeSetters.SET_MODIFIER, composer, combinedModifier)
                    // Each of the three cached callbacks below follows the same steps: its own
                    // fixed number passed to composer.T, a change test, a compare with
                    // Composer.Empty, composer.e0 for a rebuilt value, and composer.p(false) at
                    // the end.
                    composer.T(-552176833)
                    val onSuggestionClick = extra as OneArgFunction
                    // The callback is rebuilt only when composer.g reports onSuggestionClick, or
                    // when the value from composer.H() equals Composer.Empty. Otherwise the earlier
                    // CallbackLambda is reused.
                    val invalid = composer.g(onSuggestionClick)
                    var rememberedValue = composer.H()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = CallbackLambda(onSuggestionClick, 16)
                        composer.e0(rememberedValue)
                    }
                    // The cached CallbackLambda with code 16 becomes the top action bar click.
                    val onTopActionBarClick = rememberedValue as NoArgFunction
                    composer.p(false)
                    val panelContent = spec.content
                    // flags shl 6 and 0x380 moves the bits worth 2, 4 and 8 up to 128, 256 and 512
                    // and drops all others. A word of 20 gives 1280, and 1280 and 896 is 256.
                    PanelBar.show(panelContent, onTopActionBarClick, rowScope, composer, flags shl 6 and 0x380)
                    // The divider is drawn right after the bar and before the body, inside the
                    // same column.
                    PanelBar.divider(composer)
                    composer.T(-552170040)
                    // The action click is keyed on spec through composer.i. It is rebuilt as
                    // SpecAction(3, spec) only when that test is true or the stored value is
                    // Composer.Empty.
                    val invalidSpec = composer.i(spec)
                    var rememberedActionClick = composer.H()
                    if (invalidSpec || rememberedActionClick == empty) {
                        rememberedActionClick = SpecAction(3, spec)
                        composer.e0(rememberedActionClick)
                    }
                    val onActionClick = rememberedActionClick as NoArgFunction
                    composer.p(false)
                    composer.T(-552167894)
                    // Same change test as the first cached block, but this one builds
                    // CallbackLambda code 17, so both cached callbacks wrap the same
                    // onSuggestionClick.
                    val invalidSuggestionClick = composer.g(onSuggestionClick)
                    var rememberedLongCallback = composer.H()
                    if (invalidSuggestionClick || rememberedLongCallback == empty) {
                        rememberedLongCallback = CallbackLambda(onSuggestionClick, 17)
                        composer.e0(rememberedLongCallback)
                    }
                    val onSuggestionLongCallback = rememberedLongCallback as NoArgFunction
                    composer.p(false)
                    // onActionClick fills the fifth slot and the long callback the sixth. The
                    // remembered PanelBody gets the spec and the raw onSuggestionClick, not either
                    // cached wrapper.
                    androidx.appcompat.app.a_2.e(
                        null, null, null, null, onActionClick, onSuggestionLongCallback, null,
                        ComposableBlocks.remember(1435921573, PanelBody(spec, onSuggestionClick), composer),
                        composer, 12582912, 79,
                    )
                    // composer.p(true) runs once, after the body, while each of the three cached
                    // blocks above closed with composer.p(false).
                    composer.p(true)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                // Kinds 4 onward test only the bits worth 1 and 16 (mask 17). A word of 16 masks
                // to 16, so composer.x() decides. Words of 0, 1 or 17 mask to 0, 1 or 17 and
                // always take the render path.
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.TOP_AND_BOTTOM
                    val spec = target as ListSpec
                    val onSettingsClick = extra as OneArgFunction
                    // A single card with both edges set. RowContent kind 1 carries the ListSpec
                    // and the settings click handler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-186973877, RowContent(1, spec, onSettingsClick), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            5 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                // Same mask-17 test as kind 4. This branch never reads p1, so a caller may pass
                // anything there.
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val content = target as TwoArgFunction
                    val onEnable = extra as NoArgFunction
                    // RowContent kind 2 receives the content function and the enable callback.
                    // NONE leaves the card without border edges.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1447386530, RowContent(2, content, onEnable), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            6 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.TOP_AND_BOTTOM
                    val sheetModel = target as SheetModel
                    val sheetActions = extra as SheetActions
                    // RowContent kind 3 gets the SheetModel and the SheetActions, and the card
                    // gets both edges as in kind 4.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(852984637, RowContent(3, sheetModel, sheetActions), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            7 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                // Same widening as kind 1. Only the masked value 18 lets composer.x() choose the
                // composer.N() path.
                val actualFlags = if (flags and 6 == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((actualFlags and 19) != 18 || !composer.x()) {
                    // The whole body is handed to this call. The word is shifted left 3 and masked
                    // with 0x70, which moves the bits worth 2, 4 and 8 to 16, 32 and 64; a word of
                    // 4 becomes 32.
                    com.yandex.passport.internal.i.e(target as ListSpec, padding, extra as TwoArgFunction, composer, actualFlags shl 3 and 0x70)
                } else {
                    composer.N()
                }
                return Unit
            }
            8 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.BOTTOM
                    val onConfirm = target as NoArgFunction
                    val dismissRequest = extra as NoArgFunction
                    // This is the only branch that builds DialogContent instead of RowContent.
                    // onConfirm and dismissRequest keep the order of target and extra.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-452277794, DialogContent(1, onConfirm, dismissRequest), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            9 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                // From here to the end, each branch reads target as a section type and extra as an
                // ActionHandler or a SettingsHandler, varying by kind.
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.TOP
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionGroup
                    // Kinds 9 to 12 all read SectionGroup: kind 9 is the TOP card, 10 and 11 are
                    // NONE, and 12 is BOTTOM. From here to kind 28, RowContent's kind is this
                    // branch's kind minus one, for example 9 builds RowContent 8.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(904820, RowContent(8, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            10 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionGroup
                    // Middle card of the SectionGroup run with no edges. extra is a
                    // SettingsHandler here, but an ActionHandler in kinds 9 and 11.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1891779790, RowContent(9, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            11 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionGroup
                    // Second middle card of the SectionGroup run, built as RowContent 10.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1919580743, RowContent(10, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            12 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.BOTTOM
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionGroup
                    // Closes the SectionGroup run with a BOTTOM edge, built as RowContent 11.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1350514210, RowContent(11, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            13 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.TOP_AND_BOTTOM
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionHeader
                    // SectionHeader has only this branch, so its card gets both edges and
                    // RowContent 12.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(1791895537, RowContent(12, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            14 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.TOP
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionEntry
                    // Kinds 14 to 21 read SectionEntry: kind 14 opens with a TOP edge, 15 to 20
                    // have no edges, and 21 closes with BOTTOM.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(372069028, RowContent(13, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            15 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionEntry
                    // SectionEntry middle card built as RowContent 14 with an ActionHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-606469634, RowContent(14, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            16 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionEntry
                    // SectionEntry middle card built as RowContent 15 with a SettingsHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-833690624, RowContent(15, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            17 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionEntry
                    // SectionEntry middle card built as RowContent 16, again with a
                    // SettingsHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1060911614, RowContent(16, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            18 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionEntry
                    // SectionEntry middle card built as RowContent 17 with an ActionHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(576272857, RowContent(17, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            19 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionEntry
                    // SectionEntry middle card built as RowContent 18 with a SettingsHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1288132604, RowContent(18, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            20 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionEntry
                    // Last middle card of the SectionEntry run, built as RowContent 19.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(724725542, RowContent(19, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            21 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.BOTTOM
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionEntry
                    // Closes the SectionEntry run with a BOTTOM edge, built as RowContent 20 with
                    // an ActionHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(1077382056, RowContent(20, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            22 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.TOP
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionOption
                    // Kinds 22 to 28 read SectionOption: kind 22 opens with a TOP edge, 23 to 27
                    // have no edges, and 28 closes with BOTTOM.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1452639852, RowContent(21, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            23 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionOption
                    // SectionOption middle card built as RowContent 22 with an ActionHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(1172896634, RowContent(22, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            24 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionOption
                    // SectionOption middle card built as RowContent 23 with a SettingsHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(1673099192, RowContent(23, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            25 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionOption
                    // SectionOption middle card built as RowContent 24, again with a
                    // SettingsHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-2121665546, RowContent(24, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            26 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionOption
                    // SectionOption middle card built as RowContent 25 with an ActionHandler.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-279243777, RowContent(25, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            27 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.NONE
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionOption
                    // Last middle card of the SectionOption run, built as RowContent 26.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-1621462988, RowContent(26, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            28 -> {
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.BOTTOM
                    val actionHandler = extra as ActionHandler
                    val rowState = target as SectionOption
                    // Closes the SectionOption run with a BOTTOM edge, built as RowContent 27.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(-471889070, RowContent(27, rowState, actionHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
            else -> {
                // This branch catches every kind not listed above, so a misnumbered kind lands
                // here and fails at the SectionFooter cast unless target has that type.
                val composer = p2 as p_2
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.x()) {
                    val position = BorderPosition.TOP
                    val settingsHandler = extra as SettingsHandler
                    val rowState = target as SectionFooter
                    // The footer card has a TOP edge and RowContent 28. It breaks the minus-one
                    // rule, since no kind 29 branch exists.
                    ItemCard.render(null, position, 0f, ComposableBlocks.remember(902807392, RowContent(28, rowState, settingsHandler), composer), composer, 3120, 5)
                } else {
                    composer.N()
                }
                return Unit
            }
        }
    }
}
