/*
 * Shows a speech-bubble suggestion: a rounded card with an optional title and text, plus a
 * triangle pointer attached to one side. The constructor inflates the layout and binds the
 * children, throwing if any is missing. It then reads the title, text, single-line flag and
 * triangle position from the LlmSuggestView styleable. Finally it rewires the triangle's
 * constraints in a ConstraintSet cloned from the inflated layout and applies the set back.
 * applyTheme later fills the card and triangle with the bubble color and sets both text lines to
 * the recognition text color.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import graphics.ColorUtils
import app.di3.ActionCallback as SpeechStateBinder
import androidx.constraintlayout.widget.ConstraintSet as ConstraintSetEditor
import m30.TriangleDirection
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig as SpeechUiState

class LlmSuggestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SpeechStateBinder {
    private val suggestTitle: TextView
    private val suggestText: TextView
    private val suggestBackground: View
    private val suggestTriangle: LlmSuggestTriangleView

    init {
        inflate(context, R.layout.kb_llm_speech_recognizer_suggest_layout, this)

        suggestBackground =
            findViewById<View>(R.id.kb_speechrecognizer_llm_suggest_background)
                ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_suggest_background)
        suggestText = findViewById<TextView>(R.id.kb_speechrecognizer_llm_suggest_text)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_suggest_text)
        findViewById<LinearLayout>(R.id.kb_speechrecognizer_llm_suggest_text_layout)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_suggest_text_layout)
        suggestTitle = findViewById<TextView>(R.id.kb_speechrecognizer_llm_suggest_title)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_suggest_title)
        suggestTriangle = findViewById<LlmSuggestTriangleView>(R.id.kb_speechrecognizer_llm_suggest_triangle)
            ?: throwMissingViewException(R.id.kb_speechrecognizer_llm_suggest_triangle)

        // Attributes are read by index within the styleable. The TypedArray is recycled only after
        // the constraints have been applied.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LlmSuggestView, 0, 0)
        val suggestTextStr = attributes.getText(0)
        val suggestTitleStr = attributes.getText(2)
        val trianglePosition = attributes.getInt(3, 0)
        val singleLine = attributes.getBoolean(1, false)
        suggestTitle.text = suggestTitleStr
        // A missing attribute leaves its line GONE, so the card shrinks to whichever lines are
        // set.
        suggestTitle.visibility = VISIBLE.takeIf { suggestTitleStr != null } ?: GONE
        // singleLine limits only the title. The text line keeps whatever limits the layout gives
        // it.
        if (singleLine) {
            suggestTitle.maxLines = 1
        }
        suggestText.text = suggestTextStr
        suggestText.visibility = VISIBLE.takeIf { suggestTextStr != null } ?: GONE
        val set = ConstraintSetEditor()
        // Cloning copies the inflated constraints, so only the connections made below change.
        set.clone(this)
        // Anchors: 3 top, 4 bottom, 6 start, 7 end; 0 is the parent
        if (trianglePosition != 0 && trianglePosition != 1 && trianglePosition != 2) {
            // Positions outside 0..2 put the triangle beside the card, centred vertically by tying
            // its top and bottom to the card's.
            set.connect(R.id.kb_speechrecognizer_llm_suggest_triangle, 3, R.id.kb_speechrecognizer_llm_suggest_background, 3)
            set.connect(R.id.kb_speechrecognizer_llm_suggest_triangle, 4, R.id.kb_speechrecognizer_llm_suggest_background, 4)
            // Position 3 places the triangle at the parent's start, with the card starting after
            // it. Every other such value mirrors this at the end.
            if (trianglePosition == 3) {
                suggestTriangle.setDirection(TriangleDirection.START)
                set.connect(R.id.kb_speechrecognizer_llm_suggest_background, 6, R.id.kb_speechrecognizer_llm_suggest_triangle, 7)
                set.connect(R.id.kb_speechrecognizer_llm_suggest_triangle, 6, 0, 6)
            } else {
                suggestTriangle.setDirection(TriangleDirection.END)
                set.connect(R.id.kb_speechrecognizer_llm_suggest_background, 7, R.id.kb_speechrecognizer_llm_suggest_triangle, 6)
                set.connect(R.id.kb_speechrecognizer_llm_suggest_triangle, 7, 0, 7)
            }
        } else {
            // Positions 0, 1 and 2 hang the triangle below the card. The card's bottom meets the
            // triangle's top, and the triangle rests on the parent's bottom. Its start and end are
            // tied to the card's, which centres it horizontally.
            set.connect(R.id.kb_speechrecognizer_llm_suggest_background, 4, R.id.kb_speechrecognizer_llm_suggest_triangle, 3)
            set.connect(R.id.kb_speechrecognizer_llm_suggest_triangle, 4, 0, 4)
            set.connect(R.id.kb_speechrecognizer_llm_suggest_triangle, 6, R.id.kb_speechrecognizer_llm_suggest_background, 6)
            set.connect(R.id.kb_speechrecognizer_llm_suggest_triangle, 7, R.id.kb_speechrecognizer_llm_suggest_background, 7)
            suggestTriangle.setDirection(TriangleDirection.BOTTOM)
            // Position 2 keeps the triangle centred. Position 0 sets a 36 dp end margin and
            // position 1 a 36 dp start margin, moving it off centre.
            if (trianglePosition != 2) {
                val trianglePos = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    36f,
                    resources.displayMetrics
                ).toInt()
                val anchor = if (trianglePosition != 0) 6 else 7
                // The margin is written into the triangle's layout data inside the cloned set, so
                // it only takes effect through applyTo.
                val layout = set.getConstraint(R.id.kb_speechrecognizer_llm_suggest_triangle).layout
                when (anchor) {
                    1 -> layout.leftMargin = trianglePos
                    2 -> layout.rightMargin = trianglePos
                    3 -> layout.topMargin = trianglePos
                    4 -> layout.bottomMargin = trianglePos
                    5 -> layout.baselineMargin = trianglePos
                    6 -> layout.startMargin = trianglePos
                    7 -> layout.endMargin = trianglePos
                    else -> throw IllegalArgumentException("unknown constraint")
                }
            }
        }
        // applyTo pushes the edited connections and margins onto the live children.
        set.applyTo(this)
        attributes.recycle()
    }

    override fun isActive() = false

    override fun setTheme(state: SpeechUiState) {
    }

    override fun applyTheme(state: SpeechUiState) {
        // The bubble background color fills both the card and the triangle, so they read as one
        // shape.
        val color = ColorUtils.toArgb(state.bubbleColors.background.value)

        val textColor = ColorUtils.toArgb(state.recognitionColors.textColor)

        suggestTitle.setTextColor(textColor)
        suggestText.setTextColor(textColor)
        // The triangle applies this color as an SRC_IN tint, so its drawable's outline is kept.
        suggestTriangle.setColor(color)

        // The 20 dp corner radius is truncated to whole pixels before being set as a float.
        val corners = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        ).toInt()

        // The card's gradient background is reused if present, otherwise a new one is installed;
        // either way it gets the radius and fill.
        suggestBackground.background = (suggestBackground.background as? GradientDrawable)
            ?.apply {
                cornerRadius = corners.toFloat()
                setColor(color)
            }
            ?: GradientDrawable().apply {
                cornerRadius = corners.toFloat()
                setColor(color)
            }
    }

    /**
     * Reports the missing view by its resource name. It is typed Nothing, so the ?: chains in init
     * leave each field non-null.
     */
    private fun throwMissingViewException(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        val exceptionText = "Missing required view with ID: $resourceName"
        throw NullPointerException(exceptionText)
    }
}
