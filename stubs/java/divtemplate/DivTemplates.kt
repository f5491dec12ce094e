// Stand-in: the layout library's element templates (not on the class path).
package divtemplate

import app.template.TemplateContext
import org.json.JSONObject
import parsing.JsonTemplate
import parsing.ObjectReader

/*
 * Stand-in for the layout library's element templates (that library of the app's maker is not on the
 * class path): the parts of a layout element that the settings' template reader builds from JSON,
 * each keeping the object it was read from.
 */

/** An element's accessibility description. */
class AccessibilityTemplate(json: JSONObject) : JsonTemplate(json) {
    val description: String? get() = json.optString("description").ifEmpty { null }

    companion object {
        @JvmField val READER: ObjectReader<AccessibilityTemplate> = { _, json -> AccessibilityTemplate(json) }
        @JvmField val CREATOR: ObjectReader<AccessibilityTemplate> = READER
    }
}

/** An action run on a tap (or a double or long tap): its log id and the URL it opens. */
class ActionTemplate(json: JSONObject) : JsonTemplate(json) {
    val logId: String = json.getString("log_id")
    val url: String? get() = json.optString("url").ifEmpty { null }

    companion object {
        @JvmField val READER: ObjectReader<ActionTemplate> = { _, json -> ActionTemplate(json) }
    }
}

/** An action run when an element leaves the screen. */
class DisappearAction(json: JSONObject) : JsonTemplate(json) {
    val logId: String = json.getString("log_id")

    companion object {
        @JvmField val READER: ObjectReader<DisappearAction> = { _, json -> DisappearAction(json) }
        @JvmField val CREATOR: ObjectReader<DisappearAction> = READER
    }
}

/** The line drawn between a container's items. */
class LineSeparator(json: JSONObject) : JsonTemplate(json) {
    companion object {
        @JvmField val READER: ObjectReader<LineSeparator> = { _, json -> LineSeparator(json) }
    }
}

/** One element of a polymorphic field (a background, an item, a transition), told apart by its "type" (none for an item builder). */
class TemplateNode(json: JSONObject) : JsonTemplate(json) {
    val type: String? get() = json.optString("type").ifEmpty { null }
}

/** Readers of the polymorphic fields. */
object TemplateReader {
    private val NODE: ObjectReader<TemplateNode> = { _, json -> TemplateNode(json) }

    @JvmField val BACKGROUND: ObjectReader<TemplateNode> = NODE
    @JvmField val ITEMS: ObjectReader<TemplateNode> = NODE
    @JvmField val ITEM_BUILDER: ObjectReader<TemplateNode> = NODE
    @JvmField val TRANSITION: ObjectReader<TemplateNode> = NODE
    @JvmField val TRANSITION_CHANGE: ObjectReader<TemplateNode> = NODE
}

/** An element's alignment in its parent. */
enum class Alignment(val value: String) {
    LEFT("left"), CENTER("center"), RIGHT("right"), START("start"), END("end"),
    TOP("top"), BOTTOM("bottom"), BASELINE("baseline");

    companion object {
        @JvmField val HORIZONTAL: List<Alignment> = listOf(LEFT, CENTER, RIGHT, START, END)
        @JvmField val VERTICAL: List<Alignment> = listOf(TOP, CENTER, BOTTOM, BASELINE)
        @JvmField val HORIZONTAL_CONVERTER: (Any?) -> Alignment? = { v -> HORIZONTAL.firstOrNull { it.value == v } }
        @JvmField val VERTICAL_CONVERTER: (Any?) -> Alignment? = { v -> VERTICAL.firstOrNull { it.value == v } }
    }
}

/** How a container places its items. */
enum class ContentAlignment(val value: String) {
    LEFT("left"), CENTER("center"), RIGHT("right"), START("start"), END("end"),
    TOP("top"), BOTTOM("bottom"), BASELINE("baseline"),
    SPACE_BETWEEN("space-between"), SPACE_AROUND("space-around"), SPACE_EVENLY("space-evenly");

    companion object {
        @JvmField val HORIZONTAL: List<ContentAlignment> = listOf(LEFT, CENTER, RIGHT, START, END, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY)
        @JvmField val VERTICAL: List<ContentAlignment> = listOf(TOP, CENTER, BOTTOM, BASELINE, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY)
        @JvmField val HORIZONTAL_CONVERTER: (Any?) -> ContentAlignment? = { v -> HORIZONTAL.firstOrNull { it.value == v } }
        @JvmField val VERTICAL_CONVERTER: (Any?) -> ContentAlignment? = { v -> VERTICAL.firstOrNull { it.value == v } }
        @JvmField val LAYOUT_MODE_CONVERTER: (Any?) -> LayoutMode? = { v -> LayoutMode.entries.firstOrNull { it.value == v } }
        @JvmField val ORIENTATION_CONVERTER: (Any?) -> Orientation? = { v -> Orientation.entries.firstOrNull { it.value == v } }
    }
}

/** Whether a container wraps its items onto more lines. */
enum class LayoutMode(val value: String) { NO_WRAP("no_wrap"), WRAP("wrap") }

/** How a container stacks its items. */
enum class Orientation(val value: String) { VERTICAL("vertical"), HORIZONTAL("horizontal"), OVERLAP("overlap") }

enum class Visibility(val value: String) {
    VISIBLE("visible"), INVISIBLE("invisible"), GONE("gone");

    companion object {
        @JvmField val CONVERTER: (Any?) -> Visibility? = { v -> entries.firstOrNull { it.value == v } }
    }
}
