/*
 * Builds the texts tab of the AI assistant. It is a FrameLayout that inflates its layout under a
 * Material3 theme and finds its result, tutorial, progress, error, no-errors and rating views once
 * in init. After that, three calls drive it: setListeners wires each clickable view to listeners
 * built from the given InsertListener and ActionListener, bind recolors everything from a State,
 * and showContent replaces the progress indicator with the main content. These calls do not depend
 * on each other's order, and construction has already done the init they rely on.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.tab

import Le.DrawableUtils

import Pe.AiAssistantTab

import Yb.State

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import h8.toColor

import m9.TabLifecycle

import ru.yandex.androidkeyboard.R

import t9.ActionListener
import t9.FeedbackClickListener
import t9.InsertClickListener
import t9.InsertListener
import t9.RetryClickListener

import u1.requireViewById

/**
 * Constructed the same way as the pictures tab: attrs may be null and defStyleAttr is always 0.
 */
internal class AiAssistantTextsTabView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), AiAssistantTab, TabLifecycle {

    private var text: String? = null
    /**
     * The tinted rating icons stay null until the first bind, and each later bind replaces them.
     */
    private var likeIcon: Drawable? = null
    private var dislikeIcon: Drawable? = null
    private var likeFilledIcon: Drawable? = null
    private var dislikeFilledIcon: Drawable? = null

    private val title: TextView
    private val subtitle: TextView
    private val logoView: ImageView
    private val textCard: MaterialCardView
    private val textView: TextView
    private val progressBarContainer: ViewGroup
    private val progressBar: ProgressBar
    private val noErrorsCard: MaterialCardView
    private val noErrorsIconView: ImageView
    private val noErrorsTextView: TextView
    private val closeButton: ImageButton
    private val insertButton: MaterialButton
    private val retryButton: MaterialButton
    private val tutorialDescriptionView: AppCompatTextView
    private val beforeLabel: AppCompatTextView
    private val afterLabel: AppCompatTextView
    private val beforeExampleView: AppCompatTextView
    private val afterExampleView: AppCompatTextView
    private val tutorialContainer: ViewGroup
    private val mainContainer: ViewGroup
    private val errorContainer: ViewGroup
    private val errorRetryButton: MaterialButton
    private val errorTextView: AppCompatTextView
    private val beforeExampleCard: MaterialCardView
    private val afterExampleCard: MaterialCardView
    private val likeButton: ImageButton
    private val dislikeButton: ImageButton

    init {
        val wrappedContext = ContextThemeWrapper(context, R.style.Theme_Material3_DynamicColors_DayNight)
        val layout = R.layout.kb_ai_assistant_texts_tab_layout
        // The Material3 wrapper lets MaterialButton and MaterialCardView resolve their theme
        // attributes. attachToRoot true puts the layout under this view, so every lookup has to
        // come after this call.
        LayoutInflater.from(wrappedContext).inflate(layout, this, true)
        // If an id is missing, or names a widget of a different class in the layout, the cast
        // makes construction fail here.
        title = requireViewById(this, R.id.ai_assistant_title) as TextView
        subtitle = requireViewById(this, R.id.ai_assistant_subtitle) as TextView
        logoView = requireViewById(this, R.id.ai_assistant_logo) as ImageView
        textCard = requireViewById(this, R.id.ai_assistant_text_card) as MaterialCardView
        textView = requireViewById(this, R.id.ai_assistant_text) as TextView
        progressBarContainer = requireViewById(this, R.id.ai_assistant_progress_bar_container) as ViewGroup
        progressBar = requireViewById(this, R.id.ai_assistant_progress_bar) as ProgressBar
        noErrorsCard = requireViewById(this, R.id.ai_assistant_no_errors_msg_card) as MaterialCardView
        noErrorsIconView = requireViewById(this, R.id.ai_assistant_no_errors_msg_icon) as ImageView
        noErrorsTextView = requireViewById(this, R.id.ai_assistant_no_errors_msg_text) as TextView
        closeButton = requireViewById(this, R.id.ai_assistant_close) as ImageButton
        insertButton = requireViewById(this, R.id.ai_assistant_insert) as MaterialButton
        retryButton = requireViewById(this, R.id.ai_assistant_retry) as MaterialButton
        tutorialDescriptionView = requireViewById(this, R.id.ai_assistant_tutorial_description) as AppCompatTextView
        beforeLabel = requireViewById(this, R.id.ai_assistant_before) as AppCompatTextView
        afterLabel = requireViewById(this, R.id.ai_assistant_after) as AppCompatTextView
        beforeExampleView = requireViewById(this, R.id.ai_assistant_before_text_example) as AppCompatTextView
        afterExampleView = requireViewById(this, R.id.ai_assistant_after_text_example) as AppCompatTextView
        tutorialContainer = requireViewById(this, R.id.ai_assistant_tutorial) as ViewGroup
        mainContainer = requireViewById(this, R.id.ai_assistant_main) as ViewGroup
        errorContainer = requireViewById(this, R.id.ai_assistant_error) as ViewGroup
        errorRetryButton = requireViewById(this, R.id.ai_assistant_error_retry) as MaterialButton
        errorTextView = requireViewById(this, R.id.ai_assistant_error_text) as AppCompatTextView
        beforeExampleCard = requireViewById(this, R.id.ai_assistant_before_text_example_card) as MaterialCardView
        afterExampleCard = requireViewById(this, R.id.ai_assistant_after_text_example_card) as MaterialCardView
        likeButton = requireViewById(this, R.id.ai_assistant_rate_like) as ImageButton
        dislikeButton = requireViewById(this, R.id.ai_assistant_rate_dislike) as ImageButton
    }

    /**
     * Hides the progress container with GONE, so it also leaves the layout. The error and tutorial
     * containers keep whatever visibility they already had.
     */
    fun showContent() {
        mainContainer.visibility = VISIBLE
        progressBarContainer.visibility = GONE
    }

    /**
     * Sets one click listener on each of the seven interactive views. setOnClickListener replaces
     * any earlier listener, so calling this again rebinds them all. The insert and feedback
     * listeners are given this view as an argument, but the retry listeners are not.
     */
    fun setListeners(insertListener: InsertListener, actionListener: ActionListener) {
        // The result text and the insert button get the same listener class, differing only in the
        // last integer argument.
        val textClick = InsertClickListener(insertListener, this, actionListener, 0)
        textView.setOnClickListener(textClick)
        val insertClick = InsertClickListener(insertListener, this, actionListener, 1)
        insertButton.setOnClickListener(insertClick)
        // The close button gets a two-argument FeedbackClickListener with the action listener
        // first. Like and dislike below pass the view first and add an integer.
        val closeClick = FeedbackClickListener(actionListener, this)
        closeButton.setOnClickListener(closeClick)
        // The inline retry button and the error retry button also differ only in their integer
        // argument.
        val retryClick = RetryClickListener(actionListener, 2)
        retryButton.setOnClickListener(retryClick)
        val errorRetryClick = RetryClickListener(actionListener, 3)
        errorRetryButton.setOnClickListener(errorRetryClick)
        val likeClick = FeedbackClickListener(this, actionListener, 1)
        likeButton.setOnClickListener(likeClick)
        val dislikeClick = FeedbackClickListener(this, actionListener, 2)
        dislikeButton.setOnClickListener(dislikeClick)
    }

    /**
     * Takes colors from several parts of State: the style's text and background colors, the
     * content card color, the UI icon color, and the accent tint for the spinner. The result card
     * and the no-errors card use the card color. The example cards and all buttons use the style's
     * background color.
     */
    override fun bind(state: State) {
        val theme = state.theme
        val textColor = theme.style.textColor.toColor()
        val backgroundColor = theme.style.backgroundColor.toColor()
        val cardColor = state.content.card.cardColor.toColor()
        val iconColor = state.ui.colors.iconColor.toColor()
        title.setTextColor(textColor)
        // The subtitle, logo and rating icons share the icon color, which is separate from the
        // main text color.
        subtitle.setTextColor(iconColor)
        logoView.imageTintList = ColorStateList.valueOf(iconColor)
        val tintList = ColorStateList.valueOf(theme.accent.tintColor.toColor())
        progressBar.indeterminateTintList = tintList
        noErrorsCard.setCardBackgroundColor(cardColor)
        noErrorsIconView.imageTintList = ColorStateList.valueOf(textColor)
        noErrorsTextView.setTextColor(textColor)
        closeButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        closeButton.imageTintList = ColorStateList.valueOf(textColor)
        insertButton.setTextColor(textColor)
        insertButton.setBackgroundColor(backgroundColor)
        retryButton.setTextColor(textColor)
        retryButton.setBackgroundColor(backgroundColor)
        errorTextView.setTextColor(textColor)
        errorRetryButton.setTextColor(textColor)
        errorRetryButton.setBackgroundColor(backgroundColor)
        beforeExampleView.setTextColor(textColor)
        afterExampleView.setTextColor(textColor)
        tutorialDescriptionView.setTextColor(textColor)
        beforeLabel.setTextColor(textColor)
        // The before and after labels are drawn at 60% opacity, lighter than the example text
        // below them, which stays fully opaque.
        beforeLabel.alpha = 0.6f
        afterLabel.setTextColor(textColor)
        afterLabel.alpha = 0.6f
        beforeExampleCard.setCardBackgroundColor(backgroundColor)
        afterExampleCard.setCardBackgroundColor(backgroundColor)
        textCard.setCardBackgroundColor(cardColor)
        textView.setTextColor(textColor)
        // Each bind makes new tinted drawables in place of the old ones. Only the outline variants
        // go on the buttons here.
        likeIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_like, iconColor)
        dislikeIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_dislike, iconColor)
        likeFilledIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_like_filled, iconColor)
        dislikeFilledIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_dislike_filled, iconColor)
        likeButton.setImageDrawable(likeIcon)
        dislikeButton.setImageDrawable(dislikeIcon)
    }

    /**
     * Always returns false, whether or not the progress container is visible.
     */
    override fun isLoading(): Boolean = false

    /**
     * Updates are ignored. Colors change only in bind, and visibility changes only in showContent.
     */
    override fun onStateUpdate(state: State) {}

    override fun destroy() {}

    companion object {
        @Suppress("unused")
        const val DEFAULT_STYLE = 0
    }
}
