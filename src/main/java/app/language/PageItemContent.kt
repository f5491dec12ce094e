/*
 * Packs the arguments of one of three composable bodies into a single Function2 so it can be
 * passed as content. Each public constructor fixes kind and spreads its arguments over the shared
 * index, onSelect, data, extra and pages slots. The primary constructor is private, so the casts
 * in invoke always meet the types their kind's constructor stored. Kind 0 draws a KeyDescriptor
 * with two remembered StringCallback actions and a separator. Kind 1 builds a column whose size
 * depends on screen orientation. Kind 2 draws the list item at index inside a box whose modifier
 * depends on a State holding a selected index.
 */
package app.language

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.helpers.UiHelpers
import kotlinx.collections.immutable.ImmutableList
import app.keyboard.model.KeyDescriptor

// kind selects which of the three bound contents is rendered
class PageItemContent private constructor(
    private val kind: Int,
    private val index: Int,
    private val onSelect: Function1<*, *>,
    private val data: Any?,
    private val extra: Any?,
    private val pages: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0: the descriptor goes to data, the second callback to extra, the list to pages and
     * value3 to index.
     */
    constructor(
        value: KeyDescriptor,
        onSelect: Function1<*, *>,
        value1: Function1<*, *>,
        value2: ImmutableList<*>,
        value3: Int
    ) : this(0, value3, onSelect, value, value1, value2)

    /**
     * Kind 1: the page string goes to data, the list to extra, the Function0 to pages and value2
     * to index.
     */
    constructor(
        page: String,
        value1: List<*>,
        value2: Int,
        onSelect: Function1<*, *>,
        value3: Function0<*>
    ) : this(1, value2, onSelect, page, value1, value3)

    /**
     * Kind 2: the list goes to data, the modifier to extra and the State to pages.
     */
    constructor(
        page: List<*>,
        value1: Int,
        value2: Modifier,
        onSelect: Function1<*, *>,
        value3: State<*>
    ) : this(2, value1, onSelect, page, value2, value3)

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        when (kind) {
            0 -> {
                // The body runs unless the low two bits of p2 equal 2 while the composer is
                // skipping; for example, p2 = 2 during a skipping pass jumps to the group end.
                if ((p2 and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-2107748458)
                    val rememberLambda1 = onSelect
                    val changed1 = composer.changed(rememberLambda1)
                    val changed2 = composer.changed(data as KeyDescriptor)
                    var value = composer.rememberedValue()
                    // The non-short-circuit or makes both changed() calls run on every pass, so
                    // the slots they read stay in the same positions. A new StringCallback is made
                    // only when onSelect or data changes or the slot is still empty; otherwise the
                    // same instance is reused.
                    if (changed1 or changed2 || value == Composer.Empty) {
                        value = StringCallback(rememberLambda1, data, 0)
                        composer.updateRememberedValue(value)
                    }
                    val rememberLambda2 = value as Function0<*>
                    composer.endReplaceGroup()
                    // The second remembered action sits in its own replace group, keyed on extra
                    // and data, and carries tag 1 instead of 0.
                    composer.startReplaceGroup(-2107742606)
                    val rememberLambda3 = extra as Function1<*, *>
                    val changed3 = composer.changed(rememberLambda3)
                    val changed4 = composer.changed(data)
                    var value1 = composer.rememberedValue()
                    if (changed3 or changed4 || value1 == Composer.Empty) {
                        value1 = StringCallback(rememberLambda3, data, 1)
                        composer.updateRememberedValue(value1)
                    }
                    val rememberLambda4 = value1 as Function0<*>
                    composer.endReplaceGroup()
                    // Receives the descriptor and both remembered actions; the separator check
                    // below needs pages as an ImmutableList.
                    com.yandex.passport.internal.ui.a_2.k(
                        data,
                        rememberLambda2,
                        rememberLambda4,
                        null,
                        composer,
                        0
                    )
                    val items = pages as ImmutableList<*>
                    // Separator after every item except the last one
                    if (items.size != 1 && index != items.lastIndex) {
                        UiHelpers.ItemSeparator(null, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((p2 and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(470542119)
                    // Reading LocalConfiguration subscribes this body, so a rotation recomposes
                    // it. Orientation 2 is the Android landscape value.
                    val configuration = composer.consume(LocalConfiguration)
                    val isLandscape = configuration.orientation == 2

                    val modifier = Modifier
                    // Landscape passes 400f with mask 11 to d_2.l; portrait passes 560f with mask
                    // 7.
                    val columnModifier = if (isLandscape) {
                        d_2.l(modifier, 400f, 0f, 11)
                    } else {
                        d_2.l(modifier, 0f, 560f, 7)
                    }
                    composer.endReplaceGroup()

                    // The orientation-dependent modifier is combined with the value from c_2.c
                    // before it becomes the column's modifier.
                    val primaryLayout = c_2.f(columnModifier, c_2.c(0f, 24f, 0f, 16f, 5))
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(primaryLayout)
                    val factory = ComposeUiNode.Constructor
                    // First composition creates a new layout node; later passes reuse the existing
                    // one. Everything emitted until endNode becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is stored and applied only on insertion or when the remembered
                    // hash differs, so an unchanged position does no work.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

                    // The page string from data is the first child of the column.
                    com.yandex.passport.data.network.core.d_2.i(data as String, null, composer, 0)

                    if (!(1f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill false lets the list take at most the height left after
                    // the other children, without being forced to fill it.
                    val layoutData = LayoutWeightElement(1f.coerceAtMost(3.4028235E38f), false)
                    com.yandex.passport.data.network.core.d_2.h(
                        extra as List<*>,
                        index,
                        onSelect,
                        layoutData,
                        composer,
                        0
                    )

                    val footerAlignment = Alignment.End
                    // This aligns the last child, which gets the Function0 from pages, to the
                    // column's end edge.
                    val footerModifier = HorizontalAlignElement(footerAlignment)
                    com.yandex.passport.data.network.core.d_2.g(
                        0,
                        pages as Function0<*>,
                        composer,
                        footerModifier
                    )
                    // Closes the column node opened above; it must pair with that
                    // startReusableNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((p2 and 3) != 2 || !composer.skipping) {
                    val list = data as List<*>
                    // An index outside the list throws. A null item returns before any group is
                    // opened, so nothing is drawn and no group is left unbalanced.
                    val item = list.get(index) as l0.e_2?
                    val nonNullItem = item ?: return
                    composer.startReplaceGroup(230111186)

                    composer.startReplaceGroup(-628827349)
                    val rememberLambda1 = onSelect
                    val changed1 = composer.changed(rememberLambda1)
                    val changed2 = composer.changed(index)
                    var value1 = composer.rememberedValue()
                    // The Callbacks action is recreated only when onSelect or index changes, so a
                    // stable instance reaches the modifier below.
                    if (changed1 or changed2 || value1 == Composer.Empty) {
                        value1 = app.ui.helpers.Callbacks(rememberLambda1, index)
                        composer.updateRememberedValue(value1)
                    }
                    val rememberLambda = value1 as Function0<*>
                    composer.endReplaceGroup()

                    // The caller's modifier from extra is combined here with the remembered
                    // action.
                    val styledModifier = androidx.compose.foundation.a_2.e(
                        extra as Modifier,
                        null,
                        null,
                        rememberLambda,
                        7
                    )

                    composer.startReplaceGroup(230112214)
                    // Reading State.value during composition subscribes this item, so a change of
                    // the selected index recomposes it. With the State at 3, item 3 passes
                    // styledModifier through r5.a_2.d with width 2f, a color from P.N_2.a and a 10
                    // dp shape; any other index or null keeps styledModifier.
                    val stateVal = (pages as State<*>).value as Int?
                    val finalModifier = if (stateVal == index) {
                        r5.a_2.d(
                            styledModifier,
                            2f,
                            composer.consume(P.N_2.a).q,
                            RoundedCornerShape(10.dp)
                        )
                    } else {
                        styledModifier
                    }
                    composer.endReplaceGroup()
                    // Closes both the outer item group and the group opened at the start of this
                    // branch, in reverse order.
                    composer.endReplaceGroup()

                    // The box places its child at the top start and does not pass its minimum
                    // constraints down.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(finalModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

                    // The non-null item is drawn as the box's only child, with ContentScale.Crop
                    // and an 8 dp rounded shape.
                    r5.a_2.c(
                        nonNullItem,
                        null,
                        X0.a_2.n(c_2.g(Modifier, 4f).then(d_2.c), RoundedCornerShape(8.dp)),
                        ContentScale.Crop,
                        0f,
                        composer,
                        24624,
                        232
                    )
                    // Ends the box node opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
