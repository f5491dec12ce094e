/*
 * Builds the pictures tab of the AI assistant. It is a FrameLayout that inflates its layout under
 * a Material3 theme, finds its title, tutorial, progress, error, four image-option and rating
 * views in init, and recolors them from a State passed to bind. Images are loaded with Glide into
 * an ImageView the caller supplies. onStateUpdate, destroy and isLoading do no work here, so bind
 * is the only path by which a State reaches the views. Every view field is assigned once at
 * construction and is never null after that.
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

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import db.ImageSource

import java.util.ArrayList

import h8.toColor

import m9.TabLifecycle

import ru.yandex.androidkeyboard.R

import u1.requireViewById

/**
 * attrs may be null, so the view can be built in code as well as from XML. defStyleAttr is always
 * 0.
 */
internal class AiAssistantPicturesTabView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), AiAssistantTab, TabLifecycle {

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, which the isInitialized check in loadImage avoids.
     */
    private lateinit var currentSource: ImageSource
    /**
     * The rating icons stay null until the first bind, and each later bind replaces them.
     */
    private var likeIcon: Drawable? = null
    private var dislikeIcon: Drawable? = null
    private var likeFilledIcon: Drawable? = null
    private var dislikeFilledIcon: Drawable? = null
    /**
     * The list starts with room for four entries, the same number as the option image views.
     */
    private val imageOptions = ArrayList<ImageView>(4)

    private val titleView: AppCompatTextView
    private val closeButton: AppCompatImageButton
    private val descriptionView: AppCompatTextView
    private val tutorialDescriptionView: AppCompatTextView
    private val tutorialExampleView: AppCompatTextView
    private val progressBarContainer: ViewGroup
    private val progressBar: ProgressBar
    private val errorContainer: ViewGroup
    private val errorRetryButton: AppCompatButton
    private val errorTextView: AppCompatTextView
    private val mainContainer: ViewGroup
    private val option1Card: MaterialCardView
    private val option2Card: MaterialCardView
    private val option3Card: MaterialCardView
    private val option4Card: MaterialCardView
    private val option1ImageView: ImageView
    private val option2ImageView: ImageView
    private val option3ImageView: ImageView
    private val option4ImageView: ImageView
    private val rateTextView: TextView
    private val likeButton: ImageButton
    private val dislikeButton: ImageButton

    init {
        // The wrapper lets the Material components in the layout resolve their Material3 DayNight
        // attributes, whatever theme the incoming context has. Inflating with attachToRoot true
        // places the layout under this view, and the lookups below need that.
        val wrappedContext = ContextThemeWrapper(context, R.style.Theme_Material3_DynamicColors_DayNight)
        val layout = R.layout.kb_ai_assistant_pictures_tab_layout
        LayoutInflater.from(wrappedContext).inflate(layout, this, true)
        // Each lookup is cast to a concrete widget class. An id that is missing, or that names
        // another kind of widget in the layout, makes construction fail at this point.
        titleView = requireViewById(this, R.id.ai_assistant_title) as AppCompatTextView
        closeButton = requireViewById(this, R.id.ai_assistant_close) as AppCompatImageButton
        descriptionView = requireViewById(this, R.id.ai_assistant_description) as AppCompatTextView
        tutorialDescriptionView = requireViewById(this, R.id.ai_assistant_tutorial_description) as AppCompatTextView
        tutorialExampleView = requireViewById(this, R.id.ai_assistant_tutorial_example) as AppCompatTextView
        progressBarContainer = requireViewById(this, R.id.ai_assistant_progress_bar_container) as ViewGroup
        progressBar = requireViewById(this, R.id.ai_assistant_progress_bar) as ProgressBar
        errorContainer = requireViewById(this, R.id.ai_assistant_error) as ViewGroup
        errorRetryButton = requireViewById(this, R.id.ai_assistant_error_retry) as AppCompatButton
        errorTextView = requireViewById(this, R.id.ai_assistant_error_text) as AppCompatTextView
        mainContainer = requireViewById(this, R.id.ai_assistant_main_container) as ViewGroup
        option1Card = requireViewById(this, R.id.image_option_1_card_view) as MaterialCardView
        option2Card = requireViewById(this, R.id.image_option_2_card_view) as MaterialCardView
        option3Card = requireViewById(this, R.id.image_option_3_card_view) as MaterialCardView
        option4Card = requireViewById(this, R.id.image_option_4_card_view) as MaterialCardView
        option1ImageView = requireViewById(this, R.id.image_option_1_image_view) as ImageView
        option2ImageView = requireViewById(this, R.id.image_option_2_image_view) as ImageView
        option3ImageView = requireViewById(this, R.id.image_option_3_image_view) as ImageView
        option4ImageView = requireViewById(this, R.id.image_option_4_image_view) as ImageView
        rateTextView = requireViewById(this, R.id.ai_assistant_rate_text) as TextView
        likeButton = requireViewById(this, R.id.ai_assistant_rate_like) as ImageButton
        dislikeButton = requireViewById(this, R.id.ai_assistant_rate_dislike) as ImageButton
    }

    /**
     * Starts an asynchronous load of url into view. Glide.with(view) ties the request to the
     * lifecycle of the view's host, and into(view) replaces any earlier request on the same view.
     */
    fun loadImage(url: String, view: ImageView) {
        // The source is read only once it has been set.
        val source = if (::currentSource.isInitialized) currentSource else null
        Glide.with(view).load(url).f().b().into(view)
    }

    /**
     * The string is resolved from resources on every call, so it follows the current locale of
     * context.
     */
    internal fun getTutorialPrompt(): String =
        context.getString(R.string.kb_ai_assistant_tutorial_draw_example_prompt)

    /**
     * Sets every themed child unconditionally, so each call fully replaces the previous colors.
     * Texts and the close icon use the style's text color, backgrounds use its background color,
     * the spinner uses the accent tint, and the rating text and icons use the UI icon color.
     */
    override fun bind(state: State) {
        val theme = state.theme
        val textColor = theme.style.textColor.toColor()
        val backgroundColor = theme.style.backgroundColor.toColor()
        val iconColor = state.ui.colors.iconColor.toColor()
        titleView.setTextColor(textColor)
        descriptionView.setTextColor(textColor)
        tutorialDescriptionView.setTextColor(textColor)
        val tintList = ColorStateList.valueOf(theme.accent.tintColor.toColor())
        progressBar.indeterminateTintList = tintList
        closeButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        closeButton.imageTintList = ColorStateList.valueOf(textColor)
        tutorialExampleView.setTextColor(textColor)
        // At 60% opacity the example is drawn lighter than the description, which has the same
        // color at full opacity.
        tutorialExampleView.alpha = 0.6f
        errorTextView.setTextColor(textColor)
        errorRetryButton.setTextColor(textColor)
        errorRetryButton.setBackgroundColor(backgroundColor)
        rateTextView.setTextColor(iconColor)
        // New tinted drawables are made on each bind instead of changing the old ones. Only the
        // outline variants are put on the buttons here.
        likeIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_like, iconColor)
        dislikeIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_dislike, iconColor)
        likeFilledIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_like_filled, iconColor)
        dislikeFilledIcon = DrawableUtils.tint(context, R.drawable.kb_ai_assistant_rate_dislike_filled, iconColor)
        likeButton.setImageDrawable(likeIcon)
        dislikeButton.setImageDrawable(dislikeIcon)
    }

    /**
     * Always returns false, whatever the progress views show.
     */
    override fun isLoading(): Boolean = false

    /**
     * Updates are ignored, so colors change only through bind.
     */
    override fun onStateUpdate(state: State) {}

    override fun destroy() {}

    companion object {
        @Suppress("unused")
        const val DEFAULT_STYLE = 0
    }
}
