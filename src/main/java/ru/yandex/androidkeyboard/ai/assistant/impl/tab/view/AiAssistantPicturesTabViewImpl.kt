/*
 * Builds the pictures tab as a frame view. It inflates a layout under the assistant dialog style,
 * looks up each required child view and packs them into a PicturesTabBinding, keeping the four
 * cards and their images as index-matched lists. applyTheme colours the views and creates four
 * tinted icons. setViewState then shows the tab and puts the first two icons on the previous and
 * next buttons, so applyTheme has to run first or those buttons get null drawables. setPresenter
 * routes clicks to the presenter, refresh hides the whole view, and destroy drops the icons.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.tab.view

import aibinding.PicturesTabBinding
import app.ai.picker.AiTab
import ai.assistant.presenter.BaseTabPresenter
import app.di3.ActionCallback
import app.assistant.tab.TutorialTabContract
import app.ui4.ThemeConfig
import imageloader.BitmapLoader
import drawables.DrawableLoader
import graphics.ColorUtils
import app.lifecycle.Destroyable2
import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class AiAssistantPicturesTabViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
) : FrameLayout(context, attrs, defStyleAttr), Destroyable2, ActionCallback, TutorialTabContract {

    /**
     * Assigned once in init from the looked-up children and read by every method that touches a
     * view.
     */
    private val binding: PicturesTabBinding

    /** The binding, under the name the pictures loader (PicturesLoadUpdate) reads it by. */
    @JvmField val views: PicturesTabBinding

    /**
     * Cards in the order 1 to 4; a card's list index is the value later passed to
     * presenter.onPreviewClick.
     */
    @JvmField val cardViews: List<MaterialCardView>
    /**
     * Images in the same order as cardViews, so index i in both lists belongs to the same card.
     */
    @JvmField val imageViews: List<AppCompatImageView>
    /**
     * Stays null until setTextTools is called.
     */
    @JvmField var textTools: BitmapLoader? = null

    /**
     * Null until applyTheme runs; setViewState puts it on the previous button, and destroy clears
     * it.
     */
    @JvmField
    var primaryIcon: Drawable? = null
    @JvmField
    var secondaryIcon: Drawable? = null
    /**
     * Loaded and cleared together with the other icons; setViewState does not place it on any
     * view.
     */
    @JvmField
    var tertiaryIcon: Drawable? = null
    @JvmField
    var quaternaryIcon: Drawable? = null

    /**
     * Reads the prompt from string resources on each call, so it follows the current
     * configuration's locale.
     */
    override fun getTutorialPrompt(): String = context.getString(R.string.ai_assistant_zero_state_suggest_tutorial_prompt)

    override fun isActive(): Boolean = false

    /**
     * Left empty; colours reach the views only through applyTheme.
     */
    override fun setTheme(theme: ThemeConfig) { }

    /**
     * Derives three base colours: the dialog key text colour for most text, the dialog shape text
     * colour for fills behind the close and action buttons, and the meta button colour for footer
     * text and icons. Only the progress bar uses the dialog accent colour.
     */
    override fun applyTheme(theme: ThemeConfig) {
        val dialogs = theme.dialogs

        val colorTextSecondary = dialogs.keyText.value
        val defaultSecondaryText = ColorUtils.toArgb(colorTextSecondary)

        val colorTextHighlighted = dialogs.shape.textColor
        val defaultPrimaryText = ColorUtils.toArgb(colorTextHighlighted)

        val colorIconPrimary = theme.buttons.meta.color
        val defaultIcon = ColorUtils.toArgb(colorIconPrimary)

        val headerTextColor = defaultSecondaryText
        val titleTextColor = defaultSecondaryText
        val errorTextColor = defaultSecondaryText

        val closeButtonBackground = defaultPrimaryText
        val closeButtonIcon = defaultSecondaryText

        val subtitleTextColor = defaultSecondaryText
        // The alpha goes on the view, so the subtitle is drawn at 60 percent opacity on top of its
        // text colour.
        val subtitleTextAlpha = 0.6f

        val actionButtonTextColor = defaultSecondaryText
        val actionButtonBackground = defaultPrimaryText

        val hintTextColor = defaultSecondaryText

        val footerIconTint = defaultIcon

        binding.title.setTextColor(titleTextColor)
        binding.header.setTextColor(headerTextColor)
        binding.errorText.setTextColor(errorTextColor)

        // ColorStateList.valueOf gives one colour for every state, so the tint does not change on
        // press or disable.
        val progressColor = ColorStateList.valueOf(ColorUtils.toArgb(dialogs.shape.accentColor))
        binding.progressBar.indeterminateTintList = progressColor

        binding.closeButton.backgroundTintList = ColorStateList.valueOf(closeButtonBackground)
        binding.closeButton.imageTintList =
            ColorStateList.valueOf(closeButtonIcon)

        binding.subtitle.apply {
            setTextColor(subtitleTextColor)
            alpha = subtitleTextAlpha
        }

        binding.hintText.setTextColor(hintTextColor)

        binding.actionButton.apply {
            setTextColor(actionButtonTextColor)
            setBackgroundColor(actionButtonBackground)
        }

        binding.footerText.setTextColor(footerIconTint)

        // Each call builds new tinted drawables and replaces the old ones. Buttons already showing
        // an older icon keep it until setViewState runs again.
        primaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_better, footerIconTint)
        secondaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_concise, footerIconTint)
        tertiaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_expand, footerIconTint)
        quaternaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_shorter, footerIconTint)
    }

    /**
     * Prepares the tab for display: the footer, error and subtitle are hidden, the header is shown
     * and the feedback buttons get the first two icons.
     */
    override fun setViewState(tab: AiTab) {
        binding.apply {
            footerLayout.visibility = View.GONE
            header.visibility = View.VISIBLE
            errorText.visibility = View.GONE
            subtitle.visibility = View.GONE

            previousButton.apply {
                isClickable = true
                setImageDrawable(primaryIcon)
            }
            nextButton.apply {
                isClickable = true
                setImageDrawable(secondaryIcon)
            }
        }

        this.visibility = View.VISIBLE
    }

    /**
     * Nothing in this class shows the title or close button again, so refresh and setViewState
     * leave them hidden.
     */
    fun hideHeader() {
        binding.title.visibility = View.GONE
        binding.closeButton.visibility = View.GONE
    }

    /**
     * Each view keeps a single click listener, so calling this again replaces the earlier
     * presenter's wiring.
     */
    override fun setPresenter(presenter: BaseTabPresenter) {
        binding.closeButton.setOnClickListener {
            presenter.onClose()
        }

        // Index follows the cardViews order; for example, tapping pic_tab_button_3 sends
        // onPreviewClick(2).
        cardViews.forEachIndexed { index, card ->
            card.setOnClickListener {
                presenter.onPreviewClick(index)
            }
        }

        binding.actionButton.setOnClickListener {
            presenter.onActionButtonClick()
        }

        binding.previousButton.setOnClickListener { _ ->
            presenter.onFeedbackPrimaryAction()
        }

        binding.nextButton.setOnClickListener { _ ->
            presenter.onFeedbackSecondaryAction()
        }
    }

    /**
     * Restores the header and hides the error and subtitle texts, then hides the whole view.
     * Footer visibility and button icons are left for the next setViewState.
     */
    override fun refresh() {
        binding.apply {
            header.visibility = View.VISIBLE
            errorText.visibility = View.GONE
            subtitle.visibility = View.GONE
        }

        this.visibility = View.GONE
    }

    fun setTextTools(value: BitmapLoader) {
        textTools = value
    }

    fun showFooter() {
        binding.footerLayout.visibility = View.VISIBLE
    }

    /**
     * Only the icon references are released; listeners and binding stay, so a later setViewState
     * would set null images.
     */
    override fun destroy() {
        primaryIcon = null
        secondaryIcon = null
        tertiaryIcon = null
        quaternaryIcon = null
    }

    companion object {
        /**
         * Zero tells the view not to look up a default style attribute in the theme.
         */
        const val DEFAULT_STYLE_ATTR: Int = 0
        const val defaultValue: Int = DEFAULT_STYLE_ATTR
    }

    init {
        // Inflating through this wrapper makes the layout's theme attributes resolve against the
        // assistant dialog style rather than the host context's theme.
        val contextFix = ContextThemeWrapper(context, R.style.Widget_Ai_Assistant_Dialog)
        // With attachToRoot false, the layout root gets layout params generated by this
        // FrameLayout but is returned unattached, hence the explicit addView.
        val layout = LayoutInflater.from(contextFix).inflate(
            R.layout.ai_assistant_pictures_tab_layout,
            this,
            /* attachToRoot= */ false,
        )
        addView(layout)

        // Looks the view up among the children of the inflated layout and fails on a missing one
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(layout, id)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        val closeButton = requireChild<AppCompatImageButton>(R.id.pic_tab_close_button)
        val header = requireChild<AppCompatTextView>(R.id.pic_tab_header)
        val footerLayout = requireChild<LinearLayout>(R.id.pic_tab_image_footer_layout)
        val actionButton = requireChild<MaterialButton>(R.id.pic_tab_action_button)

        val hintText = requireChild<AppCompatTextView>(R.id.pic_tab_hint_text)
        val scrollView = requireChild<NestedScrollView>(R.id.pic_tab_scroll_view)
        val picLoadingView = requireChild<ProgressBar>(R.id.pic_loading_view)
        val picContentView = requireChild<FrameLayout>(R.id.pic_content_view)
        val nextButton = requireChild<ImageButton>(R.id.pic_tab_next_button)
        val previousButton = requireChild<ImageButton>(R.id.pic_tab_previous_button)
        val footerText = requireChild<TextView>(R.id.pic_tab_footer_text_view)
        val title = requireChild<AppCompatTextView>(R.id.pic_tab_title)
        val errorText = requireChild<AppCompatTextView>(R.id.pic_tab_error_text)
        val subtitle = requireChild<AppCompatTextView>(R.id.pic_tab_subtitle)

        // Cards and images are looked up in pairs numbered 1 to 4, and the same numbering fixes
        // the list order below.
        val cardButton1 = requireChild<MaterialCardView>(R.id.pic_tab_button_1)
        val cardImage1 = requireChild<AppCompatImageView>(R.id.pic_tab_image_1)

        val cardButton2 = requireChild<MaterialCardView>(R.id.pic_tab_button_2)
        val cardImage2 = requireChild<AppCompatImageView>(R.id.pic_tab_image_2)

        val cardButton3 = requireChild<MaterialCardView>(R.id.pic_tab_button_3)
        val cardImage3 = requireChild<AppCompatImageView>(R.id.pic_tab_image_3)

        val cardButton4 = requireChild<MaterialCardView>(R.id.pic_tab_button_4)
        val cardImage4 = requireChild<AppCompatImageView>(R.id.pic_tab_image_4)

        // Arguments are positional and several share a type, so their order must follow the
        // binding's constructor parameters exactly.
        binding = PicturesTabBinding(
            closeButton,
            header,
            footerLayout,
            actionButton,
            hintText,
            scrollView,
            picLoadingView,
            picContentView,
            nextButton,
            previousButton,
            footerText,
            title,
            errorText,
            subtitle,
            cardButton1,
            cardImage1,
            cardButton2,
            cardImage2,
            cardButton3,
            cardImage3,
            cardButton4,
            cardImage4,
        )

        views = binding
        cardViews = listOf(cardButton1, cardButton2, cardButton3, cardButton4)
        imageViews = listOf(cardImage1, cardImage2, cardImage3, cardImage4)
    }
}
