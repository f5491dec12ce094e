/*
 * Shows the texts tab. Its recycler view chains a ProgressStatusAdapter of suggestion items with a
 * one-row ButtonsAdapter, and a separate footer bar slides with the list's scroll. applyTheme
 * stores the theme, so setUseNewColors can reapply it, chooses palette or default colours and
 * hands the theme to both adapters. setViewState shows a loading status for the chosen content
 * type and toggles the buttons row. setItems submits a copy of the items and repositions the
 * footer once they are committed, and every scroll repeats that repositioning.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.tab.view

import app.assistant.tab.TabActionCallback
import app.assistant.tab.TabIndexCallback
import aibinding.TextsTabBinding
import app.ai.picker.AiTab
import app.ai.picker.AiTab as ContentType
import app.ai.picker.EmojiContentType
import app.ai.picker.PickerItem
import app.ai.picker.RewriteContentType
import app.ai.picker.SuggestContentType
import app.ai.picker.WriteContentType
import ai.assistant.presenter.BaseTabPresenter
import app.assistant.tab.TextsTabContract
import app.style.ButtonsAdapter
import app.style.BottomSpacingDecoration
import app.style.ButtonsViewHolder
import app.style.ProgressStatusAdapter
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import compat.ColorResolver
import drawables.DrawableLoader
import graphics.ColorUtils
import ru.yandex.androidkeyboard.R
import app.version2.Holder as TextTools

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView

class AiAssistantTextsTabViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
) : FrameLayout(context, attrs, defStyleAttr), ActionCallback, TextsTabContract {

    /**
     * Last theme passed to applyTheme. While it is null, setUseNewColors only updates the adapter.
     */
    private var state: ThemeConfig? = null

    @JvmField internal val binding: TextsTabBinding
    /**
     * First part of the ConcatAdapter; holds the suggestion rows.
     */
    internal val suggestionAdapter: ProgressStatusAdapter
    /**
     * Second part of the ConcatAdapter, after every suggestion. Its flags are flipped here with
     * position-0 notifications, which ConcatAdapter maps to this adapter's own first row.
     */
    @JvmField val footerAdapter: ButtonsAdapter

    @JvmField
    var primaryIcon: Drawable? = null
    @JvmField
    var secondaryIcon: Drawable? = null
    @JvmField
    var tertiaryIcon: Drawable? = null
    @JvmField
    var quaternaryIcon: Drawable? = null

    /**
     * Measured once in init with unspecified specs, so it is the footer's natural height and does
     * not follow later layout changes.
     */
    private val footerHeight: Int
    /**
     * Makes applyTheme take colours from light or dark resources and the suggestion adapter use
     * its dark variant.
     */
    internal var useNewColors = false

    internal var textTools: TextTools? = null

    // Keeps the footer pushed down by the part of the list that is still left to scroll, up to its own height
    private val footerTranslationY: Float
        get() {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // The cast relies on init installing a LinearLayoutManager. itemCount spans both
            // adapters, so when the buttons row is present it counts as the last item.
            if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) {
                return footerHeight.toFloat()
            }
            val itemOffset = binding.recyclerView.computeVerticalScrollOffset()
            val itemHeight = binding.recyclerView.computeVerticalScrollExtent()
            val remainingItems = binding.recyclerView.computeVerticalScrollRange() - itemOffset - itemHeight
            // Example: a range of 2000, offset of 1300 and extent of 600 leave 100 to scroll; with
            // a footerHeight of 150 the footer sits 100 px down, and it reaches 0 at the list's
            // end.
            return if (remainingItems > footerHeight) footerHeight.toFloat() else remainingItems.toFloat()
        }

    /**
     * Bottom padding equal to the footer height lets the last row scroll clear of the footer. Runs
     * from init, after each committed list and on every scroll.
     */
    fun updatePadding() {
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            footerHeight,
        )
        binding.footer.translationY = footerTranslationY
    }

    override fun isActive(): Boolean = false

    override fun setTheme(theme: ThemeConfig) { }

    /**
     * Hides the footer bar along with the buttons row, the scroll view and the whole tab, and
     * submits an empty suggestion list.
     */
    override fun refresh() {
        hideFooter()
        binding.scrollView.visibility = View.GONE
        suggestionAdapter.submitList(emptyList<Any>())
        this.visibility = View.GONE
    }

    override fun setTextTools(textTools: TextTools) {
        this.textTools = textTools
    }

    /**
     * Rebinds every suggestion row with the new flag, then reapplies the stored theme so the
     * palette choice in applyTheme is made again.
     */
    override fun setUseNewColors(useNewColors: Boolean) {
        this.useNewColors = useNewColors
        suggestionAdapter.isDarkTheme = useNewColors

        suggestionAdapter.notifyDataSetChanged()
        state?.let { theme -> applyTheme(theme) }
    }

    override fun applyTheme(theme: ThemeConfig) {
        state = theme

        val dialogs = theme.dialogs
        val colorTextSecondary = dialogs.keyText.value
        val defaultSecondaryText = ColorUtils.toArgb(colorTextSecondary)
        val colorTextHighlighted = dialogs.shape.textColor
        val defaultHeaderText = ColorUtils.toArgb(colorTextHighlighted)

        val colorIconPrimary = theme.buttons.meta.color
        val defaultIcon = ColorUtils.toArgb(colorIconPrimary)

        val titleTextColor: Int
        val footerIconTint = defaultIcon
        val secondCardBackground: Int

        // Palette colours are used only when the flag is set and the theme has a palette, with
        // light or dark resources picked by theme.isLight(). Otherwise both cards take the dialog
        // shape text colour and the second card's texts take the key text colour.
        if (useNewColors && theme.hasPalette()) {
            val textColorRes =
                if (theme.isLight()) R.color.kb_ai_light_text else R.color.kb_ai_dark_text
            val cardColorRes =
                if (theme.isLight()) R.color.kb_ai_light_result_suggestion else R.color.kb_ai_dark_result_suggestion

            titleTextColor = ColorResolver.getColor(context, textColorRes)
            secondCardBackground = ColorResolver.getColor(context, cardColorRes)
        } else {
            secondCardBackground = defaultHeaderText
            titleTextColor = defaultSecondaryText
        }
        binding.statusText.setTextColor(defaultSecondaryText)
        binding.captionText.setTextColor(defaultIcon)
        binding.icon.imageTintList =
            ColorStateList.valueOf(defaultIcon)

        binding.closeButton.backgroundTintList =
            ColorStateList.valueOf(defaultHeaderText)
        binding.closeButton.imageTintList =
            ColorStateList.valueOf(defaultSecondaryText)

        binding.secondText.apply {
            setTextColor(titleTextColor)
        }

        binding.subtitleText.apply {
            setTextColor(titleTextColor)
        }
        binding.footerText.apply {
            setTextColor(defaultSecondaryText)
        }

        // firstText and titleText are dimmed through view alpha to 60 percent.
        binding.firstText.apply {
            setTextColor(defaultSecondaryText)
            alpha = 0.6f
        }

        binding.titleText.apply {
            setTextColor(defaultSecondaryText)
            alpha = 0.6f
        }

        binding.secondCard.setCardBackgroundColor(secondCardBackground)
        binding.firstCard.setCardBackgroundColor(secondCardBackground)

        suggestionAdapter.footer = theme
        // Sends the theme as the change payload for every current suggestion row, positions 0 to
        // itemCount - 1.
        suggestionAdapter.notifyItemRangeChanged(0, suggestionAdapter.itemCount, theme)

        // The holder is cast as nullable because no row may be bound yet; a bound holder is
        // rebound with the theme at once.
        footerAdapter.footer = theme
        (footerAdapter.holder as ButtonsViewHolder?)?.bind(theme)

        // New drawables on each call; buttons pick them up on the next setViewState.
        primaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_better, footerIconTint)
        secondaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_concise, footerIconTint)
        tertiaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_expand, footerIconTint)
        quaternaryIcon = DrawableLoader.loadTinted(context, R.drawable.ic_shorter, footerIconTint)
    }

    /**
     * Shows the loading state: the list is hidden, and the status text and close button are shown.
     * The feedback buttons get the first two icons, which are null unless applyTheme has run.
     */
    override fun setViewState(tab: AiTab) {
        binding.apply {
            primaryButton.apply {
                isClickable = true
                setImageDrawable(primaryIcon)
            }

            secondaryButton.apply {
                isClickable = true
                setImageDrawable(secondaryIcon)
            }

            recyclerView.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            closeButton.visibility = View.VISIBLE
        }

        this.visibility = View.VISIBLE

        // The buttons row is hidden for suggestions and shown for write, rewrite and emoji.
        // notifyItemChanged(0) fires only when the flag actually flips, so a repeated tab causes
        // no rebind.
        when (tab as ContentType) {
            SuggestContentType -> {
                binding.statusText.text = context.getString(R.string.ai_assistant_suggestions_tab_loading_text)
                footerAdapter.apply {
                    if (isVisible) {
                        isVisible = false
                        notifyItemChanged(0)
                    }
                }
            }
            WriteContentType -> {
                binding.statusText.text = context.getString(R.string.ai_assistant_write_tab_loading_text)
                footerAdapter.apply {
                    if (!isVisible) {
                        isVisible = true
                        notifyItemChanged(0)
                    }
                }
            }
            RewriteContentType -> {
                binding.statusText.text = context.getString(R.string.ai_assistant_rewrite_tab_loading_text)
                footerAdapter.apply {
                    if (!isVisible) {
                        isVisible = true
                        notifyItemChanged(0)
                    }
                }
            }
            EmojiContentType -> {
                binding.statusText.text = context.getString(R.string.ai_assistant_emoji_tab_loading_text)
                footerAdapter.apply {
                    if (!isVisible) {
                        isVisible = true
                        notifyItemChanged(0)
                    }
                }
            }
            // The other tabs (congratulate, draw, extend, translate) have views of their own.
            else -> {}
        }
    }

    /**
     * Leaves the list and footer as they are; only the loading status and close button disappear.
     */
    fun hideLoading() {
        binding.apply {
            statusText.visibility = View.GONE
            closeButton.visibility = View.GONE
        }
    }

    /**
     * Adapters reach the presenter through TabIndexCallback and TabActionCallback, and buttons
     * through their own listeners. A second call replaces all of this wiring.
     */
    override fun setPresenter(presenter: BaseTabPresenter) {
        suggestionAdapter.textClickHandler =
            TabIndexCallback(presenter, 1)
        footerAdapter.selectedTone =
            { toneIndex -> presenter.onToneSelect(toneIndex) }

        binding.closeButton.setOnClickListener {
            presenter.onClose()
        }

        footerAdapter.listener = TabActionCallback(presenter, 1)
        suggestionAdapter.retryHandler = TabActionCallback(presenter, 2)

        binding.primaryButton.setOnClickListener {
            presenter.onFeedbackPrimaryAction()
        }

        binding.secondaryButton.setOnClickListener {
            presenter.onFeedbackSecondaryAction()
        }
    }

    /**
     * A copy is submitted so later changes to the caller's ArrayList do not reach the adapter, and
     * null stays null. updatePadding runs in the commit callback so the footer offset uses the new
     * item count.
     */
    fun setItems(items: ArrayList<PickerItem>?) {
        binding.recyclerView.visibility = View.VISIBLE
        suggestionAdapter.submitList(items?.let { ArrayList(it) }) { updatePadding() }
    }

    /**
     * The removal is notified only when the row was present, so repeated calls send no removal for
     * a missing item. The footer bar is hidden either way.
     */
    fun hideFooter() {
        footerAdapter.apply {
            if (hasItem) {
                hasItem = false
                notifyItemRemoved(0)
            }
        }
        binding.footer.visibility = View.GONE
    }

    /**
     * Releases only the icons; adapters, listeners and the stored theme stay.
     */
    override fun destroy() {
        primaryIcon = null
        secondaryIcon = null
        tertiaryIcon = null
        quaternaryIcon = null
    }

    companion object {
        const val DEFAULT_STYLE_ATTR: Int = 0
        const val defaultValue: Int = DEFAULT_STYLE_ATTR
    }

    init {
        val contextFix = ContextThemeWrapper(context, R.style.Widget_Ai_Assistant_Dialog)
        val inflater = LayoutInflater.from(contextFix)
        // The layout root must be a ConstraintLayout, or this cast throws.
        val layout = inflater.inflate(
            R.layout.ai_assistant_texts_tab_layout,
            this,
            /* attachToRoot= */ false,
        ) as ConstraintLayout
        addView(layout)

        // Looks the view up among the children of the inflated layout and fails on a missing one
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(layout, id)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        val titleText = requireChild<AppCompatTextView>(R.id.texts_tab_first_card_title_text)
        val subtitleText = requireChild<AppCompatTextView>(R.id.texts_tab_second_card_subtitle_text)
        val firstCard = requireChild<MaterialCardView>(R.id.texts_tab_first_card)
        val firstText = requireChild<AppCompatTextView>(R.id.texts_tab_first_card_text)
        val secondText = requireChild<AppCompatTextView>(R.id.texts_tab_second_card_title_text)
        val secondCard = requireChild<MaterialCardView>(R.id.texts_tab_second_card)
        val closeButton = requireChild<ImageButton>(R.id.texts_tab_close_button)
        val footer = requireChild<LinearLayout>(R.id.texts_tab_footer)
        val icon = requireChild<ImageView>(R.id.texts_tab_spark_icon)
        val secondaryButton = requireChild<ImageButton>(R.id.texts_tab_secondary_button)
        val primaryButton = requireChild<ImageButton>(R.id.texts_tab_primary_button)
        val recyclerView = requireChild<RecyclerView>(R.id.texts_tab_recycler_view)
        val captionText = requireChild<TextView>(R.id.texts_tab_caption_text)
        val statusText = requireChild<TextView>(R.id.texts_tab_status_text)
        val scrollView = requireChild<NestedScrollView>(R.id.texts_tab_scroll_view)
        val footerText = requireChild<AppCompatTextView>(R.id.texts_tab_footer_text)
        binding = TextsTabBinding(
            titleText,
            subtitleText,
            firstCard,
            firstText,
            secondText,
            secondCard,
            closeButton,
            footer,
            icon,
            secondaryButton,
            primaryButton,
            recyclerView,
            captionText,
            statusText,
            scrollView,
            footerText,
        )

        // Both adapters share the inflater built on the themed wrapper, so their rows resolve the
        // assistant dialog style too.
        suggestionAdapter = ProgressStatusAdapter(inflater)
        footerAdapter = ButtonsAdapter(inflater, 1)
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false)
        recyclerView.adapter =
            ConcatAdapter(suggestionAdapter, footerAdapter)
        // getDimension returns pixels as a float; toInt truncates any fraction.
        recyclerView.addItemDecoration(BottomSpacingDecoration(context.resources.getDimension(R.dimen.kb_ai_assistant_spacing).toInt()))
        // Measuring here, before any layout pass, gives footerHeight a value for the first
        // updatePadding.
        footer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        footerHeight = footer.measuredHeight
        // With no items yet, findLastVisibleItemPosition and itemCount - 1 are both -1, so the
        // scroll measures decide the first footer offset.
        updatePadding()
        // Each scroll step recomputes padding and footer offset, so the footer follows the list's
        // end.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updatePadding()
            }
        })
    }
}
