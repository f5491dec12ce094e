// Stand-in: the layout library's element model (not on the class path).
package app.form.schema

import divtemplate.AccessibilityTemplate
import divtemplate.ActionTemplate
import divtemplate.Alignment
import divtemplate.ContentAlignment
import divtemplate.DisappearAction
import divtemplate.LayoutMode
import divtemplate.LineSeparator
import divtemplate.Orientation
import divtemplate.TemplateNode
import divtemplate.Visibility
import org.json.JSONObject
import parsing.JsonTemplate
import parsing.ObjectReader
import parsing.TypeHelper

/*
 * Stand-in for the layout library's element model (that library of the app's maker is not on the
 * class path): a container element as the settings' template reader builds it
 * (SettingsUiUtils.parseContainerJson), and the parts it holds, each keeping the JSON object it was
 * read from.
 */

/** An animation: its "name" (fade, translate, scale, set ...) and timing. */
class AnimationSpec(json: JSONObject) : JsonTemplate(json) {
    val name: String get() = json.optString("name", "fade")

    /** Its duration and start delay in ms ("duration", 300 when unset; "start_delay", 0), as expressions of the layout. */
    val duration: expressions.Expression get() = constantOf(json.optLong("duration", 300L))!!
    val delay: expressions.Expression get() = constantOf(json.optLong("start_delay", 0L))!!

    /** Its kind (D8.t0_2, read from "name") and easing (D8.v0_2, "interpolator", ease_in_out when unset), as expressions. */
    val kind: expressions.Expression get() = constantOf(D8.t0_2.valueOf(name.uppercase()))!!
    val interpolator: expressions.Expression get() = constantOf(D8.v0_2.valueOf(json.optString("interpolator", "ease_in_out").uppercase()))!!

    /** A set's animations ("items"), null when the JSON has none. */
    val children: List<AnimationSpec>? get() = json.optJSONArray("items")?.let { a -> (0 until a.length()).map { AnimationSpec(a.getJSONObject(it)) } }

    /** Its start and end values (numbers, read as they are; none when absent), as expressions of the layout. */
    val startValue: expressions.Expression? get() = constantOf(json.opt("start_value"))
    val endValue: expressions.Expression? get() = constantOf(json.opt("end_value"))

    private fun constantOf(value: Any?): expressions.Expression? = value?.let { v ->
        object : expressions.Expression() {
            override fun evaluate(resolver: app.resolve.DisplayContext?): Any? = (v as? Number)?.toDouble() ?: v
        }
    }

    companion object {
        @JvmField val READER: ObjectReader<AnimationSpec> = { _, json -> AnimationSpec(json) }
        @JvmField val CREATOR: ObjectReader<AnimationSpec> = READER
    }
}

/** A fixed width-to-height ratio. */
class AspectRatio(val ratio: Double) {
    companion object {
        @JvmField val RATIO_VALIDATOR: (Double) -> Boolean = { it > 0.0 }
    }
}

class BorderTemplate(json: JSONObject) : JsonTemplate(json) {
    /** Whether the element casts a shadow ("has_shadow", false when unset), as a constant expression. */
    val hasShadow: expressions.Expression get() = object : expressions.Expression() {
        override fun evaluate(resolver: app.resolve.DisplayContext?): Any? = json.optBoolean("has_shadow", false)
    }

    /** The explicit shadow ("shadow"), null when the JSON has none. */
    val shadow: JSONObject? get() = json.optJSONObject("shadow")

    companion object {
        @JvmField val READER: ObjectReader<BorderTemplate> = { _, json -> BorderTemplate(json) }
        @JvmField val CREATOR: ObjectReader<BorderTemplate> = READER
    }
}

/** An element's extension (by id, with its params) or its focus settings. */
class DimensionTemplate(json: JSONObject) : JsonTemplate(json) {
    companion object {
        @JvmField val EXTENSION_READER: ObjectReader<DimensionTemplate> = { _, json -> DimensionTemplate(json.also { it.getString("id") }) }
        @JvmField val CREATOR: ObjectReader<DimensionTemplate> = EXTENSION_READER
        @JvmField val FOCUS_READER: ObjectReader<DimensionTemplate> = { _, json -> DimensionTemplate(json) }
        @JvmField val FOCUS_CREATOR: ObjectReader<DimensionTemplate> = FOCUS_READER
    }
}

/** Margins or paddings (left, top, right, bottom, start, end). */
class EdgeInsets(json: JSONObject) : JsonTemplate(json) {
    /** The inset under [name] in dp, as a constant expression; null when the JSON has none. */
    private fun inset(name: String): expressions.Expression? =
        if (!json.has(name)) null else object : expressions.Expression() {
            override fun evaluate(resolver: app.resolve.DisplayContext?): Any? = json.optLong(name)
        }

    /** Start and end (null when unset: left and right apply then). */
    val start: expressions.Expression? get() = inset("start")
    val end: expressions.Expression? get() = inset("end")

    /** Left, top, right, bottom (0 when unset). */
    val left: expressions.Expression get() = inset("left") ?: ZERO
    val top: expressions.Expression get() = inset("top") ?: ZERO
    val right: expressions.Expression get() = inset("right") ?: ZERO
    val bottom: expressions.Expression get() = inset("bottom") ?: ZERO

    companion object {
        private val ZERO: expressions.Expression = object : expressions.Expression() {
            override fun evaluate(resolver: app.resolve.DisplayContext?): Any? = 0L
        }

        @JvmField val READER: ObjectReader<EdgeInsets> = { _, json -> EdgeInsets(json) }
        @JvmField val CREATOR: ObjectReader<EdgeInsets> = READER
    }
}

/**
 * A fixed length (its "value" and "unit") and a wrap-content size's min/max constraint. Their
 * value and unit are expressions (app.resolve.CachedResolver) that PassportUtils observes; this
 * stand-in does not carry them.
 */
class FixedSize(json: JSONObject) : JsonTemplate(json) {
    companion object {
        @JvmField val CREATOR: ObjectReader<FixedSize> = { _, json -> FixedSize(json) }
    }
}

class SizeConstraint(json: JSONObject) : JsonTemplate(json)

/** A rotation (angle and pivot). */
class RotationTemplate(json: JSONObject) : JsonTemplate(json) {
    companion object {
        @JvmField val READER: ObjectReader<RotationTemplate> = { _, json -> RotationTemplate(json) }
        @JvmField val CREATOR: ObjectReader<RotationTemplate> = READER
    }
}

/** An action run when an element becomes visible. */
class SingleItem(json: JSONObject) : JsonTemplate(json) {
    val logId: String = json.getString("log_id")

    companion object {
        @JvmField val READER: ObjectReader<SingleItem> = { _, json -> SingleItem(json) }
        @JvmField val CREATOR: ObjectReader<SingleItem> = READER
    }
}

/** A width or height: "fixed" (with its value), "match_parent" or "wrap_content". */
class Size2(json: JSONObject) : JsonTemplate(json) {
    val type: String = json.getString("type")
    val value: Int? get() = if (json.has("value")) json.optInt("value") else null

    companion object {
        @JvmField val READER: ObjectReader<Size2> = { _, json -> Size2(json) }
        @JvmField val CREATOR: ObjectReader<Size2> = READER
    }
}

/** A tooltip shown next to an element (its id, the element it shows and where). */
class TooltipConfig(json: JSONObject) : JsonTemplate(json) {
    val id: String = json.getString("id")

    companion object {
        @JvmField val READER: ObjectReader<TooltipConfig> = { _, json -> TooltipConfig(json) }
        @JvmField val CREATOR: ObjectReader<TooltipConfig> = READER
    }
}

/** A container element: its items and how it lays them out, and the properties of every element. */
class ContainerTemplate(
    val accessibility: AccessibilityTemplate?,
    val action: ActionTemplate?,
    val actionAnimation: AnimationSpec,
    val actions: List<ActionTemplate>?,
    val alignmentHorizontal: Alignment?,
    val alignmentVertical: Alignment?,
    val alpha: Double,
    val aspect: AspectRatio?,
    val background: List<TemplateNode>?,
    val border: BorderTemplate?,
    val clipToBounds: Boolean,
    val columnSpan: Int?,
    val contentAlignmentHorizontal: ContentAlignment,
    val contentAlignmentVertical: ContentAlignment,
    val disappearActions: List<DisappearAction>?,
    val doubletapActions: List<ActionTemplate>?,
    val extensions: List<DimensionTemplate>?,
    val focus: DimensionTemplate?,
    val height: Size2,
    val id: Any?,
    val itemBuilder: TemplateNode?,
    val items: List<TemplateNode>?,
    val layoutMode: LayoutMode,
    val lineSeparator: LineSeparator?,
    val longtapActions: List<ActionTemplate>?,
    val margins: EdgeInsets?,
    val orientation: Orientation,
    val paddings: EdgeInsets?,
    val rowSpan: Int?,
    val selectedActions: List<ActionTemplate>?,
    val separator: LineSeparator?,
    val tooltips: List<TooltipConfig>?,
    val transform: RotationTemplate?,
    val transitionChange: TemplateNode?,
    val transitionIn: TemplateNode?,
    val transitionOut: TemplateNode?,
    val transitionTriggers: List<String>?,
    val visibility: Visibility,
    val visibilityAction: SingleItem?,
    val visibilityActions: List<SingleItem>?,
    val width: Size2,
) {
    companion object {
        @JvmField val DEFAULT_ACTION_ANIMATION = AnimationSpec(JSONObject().put("name", "fade").put("duration", 300))
        @JvmField val DEFAULT_ALPHA = 1.0
        @JvmField val DEFAULT_CLIP_TO_BOUNDS = true
        @JvmField val DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL = ContentAlignment.START
        @JvmField val DEFAULT_CONTENT_ALIGNMENT_VERTICAL = ContentAlignment.TOP
        @JvmField val DEFAULT_HEIGHT = Size2(JSONObject().put("type", "wrap_content"))
        @JvmField val DEFAULT_WIDTH = Size2(JSONObject().put("type", "match_parent"))
        @JvmField val DEFAULT_LAYOUT_MODE = LayoutMode.NO_WRAP
        @JvmField val DEFAULT_ORIENTATION = Orientation.VERTICAL
        @JvmField val DEFAULT_VISIBILITY = Visibility.VISIBLE

        @JvmField val ALPHA_VALIDATOR: (Double) -> Boolean = { it in 0.0..1.0 }
        @JvmField val COLUMN_SPAN_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val ROW_SPAN_VALIDATOR: (Int) -> Boolean = { it >= 0 }
        @JvmField val TRANSITION_TRIGGERS_VALIDATOR: (List<String>) -> Boolean = { it.isNotEmpty() }

        @JvmField val ALIGNMENT_HORIZONTAL_TYPE: TypeHelper<Alignment> = TypeHelper.ofStrings(Alignment.HORIZONTAL.map { it.value })
        @JvmField val ALIGNMENT_VERTICAL_TYPE: TypeHelper<Alignment> = TypeHelper.ofStrings(Alignment.VERTICAL.map { it.value })
        @JvmField val CONTENT_ALIGNMENT_HORIZONTAL_TYPE: TypeHelper<ContentAlignment> = TypeHelper.ofStrings(ContentAlignment.HORIZONTAL.map { it.value })
        @JvmField val CONTENT_ALIGNMENT_VERTICAL_TYPE: TypeHelper<ContentAlignment> = TypeHelper.ofStrings(ContentAlignment.VERTICAL.map { it.value })
        @JvmField val LAYOUT_MODE_TYPE: TypeHelper<LayoutMode> = TypeHelper.ofStrings(LayoutMode.entries.map { it.value })
        @JvmField val ORIENTATION_TYPE: TypeHelper<Orientation> = TypeHelper.ofStrings(Orientation.entries.map { it.value })
        @JvmField val VISIBILITY_TYPE: TypeHelper<Visibility> = TypeHelper.ofStrings(Visibility.entries.map { it.value })
    }
}
