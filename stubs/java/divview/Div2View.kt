// Stand-in: the layout library's view of one laid-out layout (not on the class path).
package divview

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import app.form.schema.DivRoot
import schema.AccessibilityMode
import statepath.StatePath
import tags.DataTag
import java.util.WeakHashMap

/**
 * Stand-in for the layout library's view of one laid-out layout (that library of the app's maker is
 * not on the class path): it holds the layout data and its tag, the layout's variables, the
 * accessibility mode given to each of its views and the state path it shows; of a screen read from a
 * card JSON it lays out the texts only.
 */
open class Div2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DivHostView(context) {

    /** Java's form of the defaults constructor (the mask and marker are the defaults' bookkeeping). */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(context, attrs, defStyleAttr)

    /** The accessibility mode the binder gave each view of this layout. */
    @JvmField val accessibilityModes: WeakHashMap<View, AccessibilityMode> = WeakHashMap()

    /** The layout's string variables by name. */
    private val variables = LinkedHashMap<String, String>()

    var dataTag: DataTag = DataTag.INVALID
        private set

    var divData: DivRoot? = null
        private set

    /** The log id of the layout shown (empty without data). */
    val logId: String get() = divData?.id ?: ""

    /** Handles the layout's actions before the default handling; none here. */
    var actionHandler: Any? = null

    /** The state path shown, set by switchToState. */
    var currentState: StatePath? = null
        private set

    /** The layout's view component (its id mapper; the stand-in maps no ids). */
    @Suppress("FunctionName")
    fun `getViewComponent$div_release`(): ViewComponent = viewComponent

    private val viewComponent = ViewComponent()

    /**
     * Shows data under tag; false when data is null. A screen's layout read from a card JSON is laid out plainly: the
     * texts of its first state's layout (text elements, those in containers' items too), one below the other.
     */
    fun setData(data: DivRoot?, tag: DataTag): Boolean {
        if (data == null) return false
        divData = data
        dataTag = tag
        val div = ((data as? divdata.DivScreenData)?.card?.optJSONArray("states")?.optJSONObject(0))?.optJSONObject("div")
        if (div != null) {
            removeAllViews()
            val column = android.widget.LinearLayout(context)
            column.orientation = android.widget.LinearLayout.VERTICAL
            layOutTexts(div, column)
            addView(column)
        }
        return true
    }

    private fun layOutTexts(div: org.json.JSONObject, column: android.widget.LinearLayout) {
        if (div.optString("type") == "text") {
            column.addView(android.widget.TextView(context).apply { text = div.optString("text") })
        }
        val items = div.optJSONArray("items") ?: return
        for (i in 0 until items.length()) {
            items.optJSONObject(i)?.let { layOutTexts(it, column) }
        }
    }

    fun setVariable(name: String, value: String) {
        variables[name] = value
    }

    fun getVariable(name: String): String? = variables[name]

    /** The layout element bound to view; the stand-in binds none to its views. */
    fun specFor(view: View): Any? = null

    /** Shows the state at path; temporary switches are not remembered as the layout's default. */
    fun switchToState(path: StatePath, temporary: Boolean) {
        currentState = path
    }
}

/** The context the layout's views are made in. */
open class ViewContext(base: Context) : ContextWrapper(base)
