// Stand-in: the layout library's page indicator element (not on the class path).
package div

import app.form.schema.DimensionTemplate
import app.form.schema.FixedSize
import divtemplate.Alignment
import divtemplate.TemplateNode
import divtemplate.Visibility
import org.json.JSONObject
import parsing.JsonTemplate
import parsing.ObjectReader
import parsing.TypeHelper
import templates.ChoiceFactory
import templates.ObjectNode
import templates.SelectedActions

/*
 * Stand-in for the layout library's page indicator element (that library of the app's maker is not on
 * the class path): the dots of a pager, as KeyboardUiUtils.parseIndicator reads them from JSON with the
 * library's reader (parsing.JsonReader), and the parts only it has (shapes, item placement, animation).
 * The parts it shares with the container and select elements are theirs (app.form.schema, templates,
 * divtemplate). The defaults are this stand-in's own.
 */

/** An indicator item's shape, told apart by its "type" (rounded_rectangle, circle). */
class ShapeDiv(json: JSONObject) : JsonTemplate(json) {
    val type: String? get() = json.optString("type").ifEmpty { null }

    companion object {
        @JvmField val CREATOR: ObjectReader<ShapeDiv> = { _, json -> ShapeDiv(json) }
    }
}

/** A rounded rectangle shape (its item width, height and corner radius). */
class RoundedShapeDiv(json: JSONObject) : JsonTemplate(json) {
    companion object {
        @JvmField val CREATOR: ObjectReader<RoundedShapeDiv> = { _, json -> RoundedShapeDiv(json) }
    }
}

/** Readers of a shape given as a rounded rectangle. */
object ShapeCreator {
    @JvmField val ROUNDED_SHAPE: ObjectReader<RoundedShapeDiv> = RoundedShapeDiv.CREATOR
}

/** How the items are placed: by their default spacing or stretched over the width. */
class ItemsPlacementDiv(json: JSONObject) : JsonTemplate(json) {
    val type: String? get() = json.optString("type").ifEmpty { null }
}

/** Readers of the parts read as objects: extensions, focus and the items' placement. */
object DivBuilders {
    @JvmField val EXTENSION: ObjectReader<DimensionTemplate> = DimensionTemplate.CREATOR
    @JvmField val FOCUS: ObjectReader<DimensionTemplate> = DimensionTemplate.FOCUS_CREATOR
    @JvmField val ITEMS_PLACEMENT: ObjectReader<ItemsPlacementDiv> = { _, json -> ItemsPlacementDiv(json) }
}

/** Readers of the polymorphic fields: backgrounds and transitions. */
object DivFactories {
    @JvmField val BACKGROUND: ObjectReader<TemplateNode> = ObjectNode.BACKGROUND_CREATOR
    @JvmField val CHANGE_TRANSITION: ObjectReader<TemplateNode> = ObjectNode.CHANGE_TRANSITION_CREATOR
    @JvmField val APPEARANCE_TRANSITION: ObjectReader<TemplateNode> = ObjectNode.APPEARANCE_TRANSITION_CREATOR
}

/** Reader of a width or height. */
object SizeCreator {
    @JvmField val SIZE = ChoiceFactory.CREATOR
}

/** Reader of the actions run when an item is selected. */
object ActionDiv {
    @JvmField val CREATOR = SelectedActions.CREATOR
}

/** Converter of the animation field. */
object StringMapper {
    @JvmField val ANIMATION: (Any?) -> IndicatorDiv.Animation? = { v -> IndicatorDiv.Animation.entries.firstOrNull { it.value == v } }
}

/** Converter of the visibility field. */
object EnumMappers {
    @JvmField val VISIBILITY: (Any?) -> Visibility? = templates.AlignSpec.FROM_STRING
}

/** A page indicator: the colours, sizes and shapes of its items, the pager it follows and the properties of every element. */
class IndicatorDiv(
    val accessibility: Any?,
    val activeItemColor: Int?,
    val activeItemSize: Double?,
    val activeShape: ShapeDiv?,
    val alignmentHorizontal: Alignment?,
    val alignmentVertical: Alignment?,
    val alpha: Double?,
    val animation: Animation?,
    val background: List<TemplateNode>?,
    val border: Any?,
    val columnSpan: Int?,
    val disappearActions: List<Any>?,
    val extensions: List<DimensionTemplate>?,
    val focus: Any?,
    val height: Any,
    val id: String?,
    val inactiveItemColor: Int?,
    val inactiveMinimumShape: ShapeDiv?,
    val inactiveShape: ShapeDiv?,
    val itemsPlacement: ItemsPlacementDiv?,
    val margins: Any?,
    val minimumItemSize: Double?,
    val paddings: Any?,
    val pagerId: String?,
    val rowSpan: Int?,
    val selectedActions: List<Any>?,
    val shape: RoundedShapeDiv,
    val spaceBetweenCenters: FixedSize,
    val tooltips: List<Any>?,
    val transform: Any?,
    val transitionChange: Any?,
    val transitionIn: Any?,
    val transitionOut: Any?,
    val transitionTriggers: List<String>?,
    val visibility: Visibility?,
    val visibilityAction: Any?,
    val visibilityActions: List<Any>?,
    val width: Any,
) {
    /** How the active item moves between items. */
    enum class Animation(val value: String) { SCALE("scale"), WORM("worm"), SLIDER("slider") }

    companion object {
        @JvmField val DEFAULT_ACTIVE_ITEM_COLOR = 0xFF000000.toInt()
        @JvmField val DEFAULT_INACTIVE_ITEM_COLOR = 0x33000000
        @JvmField val DEFAULT_ACTIVE_ITEM_SIZE = 1.0
        @JvmField val DEFAULT_MINIMUM_ITEM_SIZE = 0.5
        @JvmField val DEFAULT_ALPHA = 1.0
        @JvmField val DEFAULT_ANIMATION = Animation.SCALE
        @JvmField val DEFAULT_VISIBILITY = Visibility.VISIBLE
        @JvmField val DEFAULT_HEIGHT = templates.Size2(JSONObject().put("type", "wrap_content"))
        @JvmField val DEFAULT_WIDTH = templates.Size2(JSONObject().put("type", "match_parent"))
        @JvmField val DEFAULT_SHAPE = RoundedShapeDiv(JSONObject().put("type", "rounded_rectangle"))
        @JvmField val DEFAULT_SPACE_BETWEEN_CENTERS = FixedSize(JSONObject().put("value", 15))

        @JvmField val ACTIVE_ITEM_SIZE_VALIDATOR: (Double) -> Boolean = { it > 0.0 }
        @JvmField val MINIMUM_ITEM_SIZE_VALIDATOR: (Double) -> Boolean = { it > 0.0 }
        @JvmField val ALPHA_VALIDATOR: (Double) -> Boolean = { it in 0.0..1.0 }
        @JvmField val COLUMN_SPAN_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val ROW_SPAN_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val TRANSITION_TRIGGERS_VALIDATOR: (List<String>) -> Boolean = { it.isNotEmpty() }

        @JvmField val TYPE_ALIGNMENT_HORIZONTAL: TypeHelper<Alignment> = TypeHelper.ofStrings(Alignment.HORIZONTAL.map { it.value })
        @JvmField val TYPE_ALIGNMENT_VERTICAL: TypeHelper<Alignment> = TypeHelper.ofStrings(Alignment.VERTICAL.map { it.value })
        @JvmField val TYPE_ANIMATION: TypeHelper<Animation> = TypeHelper.ofStrings(Animation.entries.map { it.value })
        @JvmField val TYPE_VISIBILITY: TypeHelper<Visibility> = TypeHelper.ofStrings(Visibility.entries.map { it.value })
    }
}
