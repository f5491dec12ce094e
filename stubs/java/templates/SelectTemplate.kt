// Stand-in: the layout library's select element (not on the class path).
package templates

import app.form.schema.BorderTemplate
import app.form.schema.DimensionTemplate
import app.form.schema.EdgeInsets
import app.form.schema.RotationTemplate
import app.form.schema.SingleItem
import app.form.schema.TooltipConfig
import divtemplate.AccessibilityTemplate
import divtemplate.ActionTemplate
import divtemplate.Alignment
import divtemplate.DisappearAction
import divtemplate.TemplateNode
import divtemplate.TemplateReader
import divtemplate.Visibility
import org.json.JSONObject
import parsing.ObjectReader
import parsing.TypeHelper

/*
 * Stand-in for the layout library's select element (that library of the app's maker is not on the
 * class path): a drop-down of options bound to a variable, as AppUtils.componentFromObject reads it
 * from JSON with the library's reader (parsing.ObjectSpecParser), and the small parts it is read with.
 * The parts it shares with the container element are the same classes (app.form.schema, divtemplate).
 */

/** A focus description (the container's focus part). */
typealias GroupField = DimensionTemplate

/** A width or height (the container's size part). */
typealias Size2 = app.form.schema.Size2

/** The transition run when an element's bounds change. */
typealias BorderSpec = TemplateNode

/** The transition run when an element appears or disappears. */
typealias AppearanceTransition = TemplateNode

/** An action run when an element becomes visible. */
typealias ItemSchema = SingleItem

/** Converters of the alignment fields. */
object EnumField {
    @JvmField val HORIZONTAL_FROM_STRING: (Any?) -> Alignment? = Alignment.HORIZONTAL_CONVERTER
    @JvmField val VERTICAL_FROM_STRING: (Any?) -> Alignment? = Alignment.VERTICAL_CONVERTER
}

/** Readers of the polymorphic fields: backgrounds and transitions. */
object ObjectNode {
    @JvmField val BACKGROUND_CREATOR: ObjectReader<TemplateNode> = TemplateReader.BACKGROUND
    @JvmField val CHANGE_TRANSITION_CREATOR: ObjectReader<TemplateNode> = TemplateReader.TRANSITION_CHANGE
    @JvmField val APPEARANCE_TRANSITION_CREATOR: ObjectReader<TemplateNode> = TemplateReader.TRANSITION
}

/** Reader of a width or height. */
object ChoiceFactory {
    @JvmField val CREATOR: ObjectReader<Size2> = Size2.CREATOR
}

/** Reader of the actions run when an option is selected. */
object SelectedActions {
    @JvmField val CREATOR: ObjectReader<ActionTemplate> = ActionTemplate.READER
}

/** Converter of the visibility field. */
object AlignSpec {
    @JvmField val FROM_STRING: (Any?) -> Visibility? = Visibility.CONVERTER
}

/** The unit of a font size. */
enum class StyleField(val value: String) {
    DP("dp"), SP("sp"), PX("px");

    companion object {
        @JvmField val FROM_STRING: (Any?) -> StyleField? = { v -> entries.firstOrNull { it.value == v } }
    }
}

/** A font weight. */
enum class RowField(val value: String) {
    LIGHT("light"), MEDIUM("medium"), REGULAR("regular"), BOLD("bold");

    companion object {
        @JvmField val FROM_STRING: (Any?) -> RowField? = { v -> entries.firstOrNull { it.value == v } }
    }
}

/** A select element: its options, the variable the chosen value goes to, its text style and the properties of every element. */
class ShadowSpec(
    val accessibility: AccessibilityTemplate?,
    val alignmentHorizontal: Alignment?,
    val alignmentVertical: Alignment?,
    val alpha: Double,
    val background: List<TemplateNode>?,
    val border: BorderTemplate?,
    val columnSpan: Int?,
    val disappearActions: List<DisappearAction>?,
    val extensions: List<DimensionTemplate>?,
    val focus: GroupField?,
    val fontFamily: String?,
    val fontSize: Int,
    val fontSizeUnit: StyleField,
    val fontWeight: RowField,
    val height: Size2,
    val hintColor: Int,
    val hintText: String?,
    val id: String?,
    val letterSpacing: Double,
    val lineHeight: Int?,
    val margins: EdgeInsets?,
    val options: List<SingleItem>,
    val paddings: EdgeInsets?,
    val rowSpan: Int?,
    val selectedActions: List<ActionTemplate>?,
    val textColor: Int,
    val tooltips: List<TooltipConfig>?,
    val transform: RotationTemplate?,
    val transitionChange: BorderSpec?,
    val transitionIn: AppearanceTransition?,
    val transitionOut: AppearanceTransition?,
    val transitionTriggers: List<String>?,
    val valueVariable: String?,
    val visibility: Visibility,
    val visibilityAction: ItemSchema?,
    val visibilityActions: List<ItemSchema>?,
    val width: Size2,
) {
    companion object {
        @JvmField val ALPHA_DEFAULT = 1.0
        @JvmField val FONT_SIZE_DEFAULT = 12
        @JvmField val FONT_SIZE_UNIT_DEFAULT = StyleField.SP
        @JvmField val FONT_WEIGHT_DEFAULT = RowField.REGULAR
        @JvmField val HEIGHT_DEFAULT = Size2(JSONObject().put("type", "wrap_content"))
        @JvmField val WIDTH_DEFAULT = Size2(JSONObject().put("type", "match_parent"))
        @JvmField val HINT_COLOR_DEFAULT = 0x73000000
        @JvmField val TEXT_COLOR_DEFAULT = 0xFF000000.toInt()
        @JvmField val LETTER_SPACING_DEFAULT = 0.0
        @JvmField val VISIBILITY_DEFAULT = Visibility.VISIBLE

        @JvmField val ALPHA_VALIDATOR: (Double) -> Boolean = { it in 0.0..1.0 }
        @JvmField val COLUMN_SPAN_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val ROW_SPAN_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val FONT_SIZE_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val LINE_HEIGHT_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val OPTIONS_VALIDATOR: (List<SingleItem>) -> Boolean = { it.isNotEmpty() }
        @JvmField val TRANSITION_TRIGGERS_VALIDATOR: (List<String>) -> Boolean = { it.isNotEmpty() }

        @JvmField val ALIGNMENT_HORIZONTAL_TYPE: TypeHelper<Alignment> = TypeHelper.ofStrings(Alignment.HORIZONTAL.map { it.value })
        @JvmField val ALIGNMENT_VERTICAL_TYPE: TypeHelper<Alignment> = TypeHelper.ofStrings(Alignment.VERTICAL.map { it.value })
        @JvmField val FONT_SIZE_UNIT_TYPE: TypeHelper<StyleField> = TypeHelper.ofStrings(StyleField.entries.map { it.value })
        @JvmField val FONT_WEIGHT_TYPE: TypeHelper<RowField> = TypeHelper.ofStrings(RowField.entries.map { it.value })
        @JvmField val VISIBILITY_TYPE: TypeHelper<Visibility> = TypeHelper.ofStrings(Visibility.entries.map { it.value })
    }
}
