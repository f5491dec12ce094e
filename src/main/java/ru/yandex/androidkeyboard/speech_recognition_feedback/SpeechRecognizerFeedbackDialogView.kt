/*
 * Builds the speech-recognition feedback dialog. init inflates the layout and looks up the confirm
 * button, close button, dimming background, title and card. It gives the first three of these
 * click listeners with codes 0, 1 and 2. bindState colors the button, the close icon and the title
 * from the state's theme dialog colors, and it draws the card background as a solid color or a
 * top-to-bottom gradient. setPresenter only stores the presenter, and theming reads nothing from
 * it.
 */
package ru.yandex.androidkeyboard.speech_recognition_feedback

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import bt.UnsupportedColorSpecException
import bw.DialogState
import cw.GradientColors
import cw.SolidColor
import f4.ViewLookup
import iu.ViewUtils
import o1.ColorHelper
import ru.yandex.androidkeyboard.R
import xy.FeedbackClickListener
import yo.BaseFeedbackDialogView
import yo.DialogContract
import yo.SpeechFeedbackPresenter

/**
 * Содержит вью для создания диалогового окна с уведомлениям на экране.
 */
class SpeechRecognizerFeedbackDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeedbackDialogView(context, attrs, defStyleAttr), DialogContract {

    /**
     * Exposed as a public field with no accessor for Java callers; it is set through setPresenter.
     */
    @JvmField
    var presenter: SpeechFeedbackPresenter? = null

    /**
     * Unlike the bug-report dialog, this dialog is not expandable.
     */
    override val isExpandable = false

    val confirmButton: AppCompatButton
    val closeButton: ImageButton
    val titleView: TextView
    val cardLayout: ConstraintLayout

    init {
        // The third argument attaches the inflated children to this view, which the lookups below
        // need.
        LayoutInflater.from(context).inflate(
            R.layout.kb_speech_recognizer_feedback_dialog_layout,
            this,
            true
        )
        confirmButton = ViewLookup.requireViewById(
            this,
            R.id.kb_speechrecognizer_feedback_dialog_confirm_button
        ) as AppCompatButton
        confirmButton.setOnClickListener(FeedbackClickListener(this, 0))
        closeButton = ViewLookup.requireViewById(
            this,
            R.id.kb_speechrecognizer_feedback_dialog_close_button
        ) as ImageButton
        closeButton.setOnClickListener(FeedbackClickListener(this, 1))

        // The dimming background needs only a click listener, so no field holds it.
        val dimmedBackground: View =
            ViewLookup.requireViewById(this, R.id.kb_speechrecognizer_feedback_dialog_dimming_background)
        dimmedBackground.setOnClickListener(FeedbackClickListener(this, 2))
        titleView = ViewLookup.requireViewById(this, R.id.kb_speechrecognizer_feedback_dialog_title) as TextView
        cardLayout = ViewLookup.requireViewById(
            this,
            R.id.kb_speech_recognizer_feedback_dialog_card_layout
        ) as ConstraintLayout
    }

    override fun setPresenter(presenter: SpeechFeedbackPresenter) {
        this.presenter = presenter
    }

    override fun onStateChanged(state: DialogState): Unit = Unit

    override fun bindState(state: DialogState) {
        state.theme.dialogColors.run {
            confirmButton.setTextColor(ColorHelper.argb(buttonTextColor))
            confirmButton.background = GradientDrawable().apply {
                // Alpha is forced to 1f, so the button fill is opaque whatever alpha buttonColor
                // carries.
                setColor(ColorStateList.valueOf(ViewUtils.withAlpha(ColorHelper.argb(buttonColor), 1f)))
                // 999dp is converted to pixels and truncated to whole pixels, e.g. 1998 px at
                // density 2. This radius is far larger than the button, which gives it fully round
                // ends.
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    999f,
                    resources.displayMetrics
                ).toInt().toFloat()
            }
            // SRC_IN keeps the icon's shape and replaces its colors with contentColor at 40%
            // alpha.
            closeButton.imageTintMode = PorterDuff.Mode.SRC_IN
            closeButton.imageTintList =
                ColorStateList.valueOf(ViewUtils.withAlpha(ColorHelper.argb(contentColor), 0.4f))
            titleView.setTextColor(ColorHelper.argb(contentColor))
        }
        cardLayout.background = GradientDrawable().apply {
            // Only GradientColors and SolidColor are supported; any other background spec throws
            // UnsupportedColorSpecException before the card background is replaced.
            setColor(
                when (val colorSpec = state.background) {
                    is GradientColors -> ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(ColorHelper.argb(colorSpec.startColor), ColorHelper.argb(colorSpec.endColor))
                    )
                    is SolidColor -> ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(ColorHelper.argb(colorSpec.color))
                    )
                    else -> throw UnsupportedColorSpecException(0)
                }
            )
            (state.background as? GradientColors)?.let {
                // For a gradient, assigning colors replaces the solid color set above, so the card
                // shows startColor at the top fading to endColor at the bottom.
                colors = intArrayOf(ColorHelper.argb(it.startColor), ColorHelper.argb(it.endColor))
            }
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            // 12dp is truncated to whole pixels, e.g. 31.5 becomes 31 at density 2.625.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ).toInt().toFloat()
        }
    }
}
