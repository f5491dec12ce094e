/*
 * Shows the congratulation tab of the AI assistant. It has a header with a back button and a
 * title, a list, and a tutorial card inflated from a stub on first use. The list shows a status
 * adapter followed by a single tone-button row. The init block inflates the layout and binds the
 * required views into a ViewBinder, failing on the first missing id. It also wires the list with
 * bottom spacing and an optional separator. applyTheme stores the theme in state and setPresenter
 * stores a congratulation presenter. showTutorialStep and the tutorial part of applyTheme return
 * early until both are set.
 */
package ru.yandex.androidkeyboard.ai.assistant.impl.tab.view


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.ActionCallback
import graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.yandex.passport.internal.util.ResultUtils
import com.yandex.passport.sloth.ui.dependencies.k_2 as SlothBinding
import compat.ColorResolver
import androidx.core.content.ContextCompat as DrawableResolver
import ai.assistant.congratulate.CongratulateTabStyler
import ai.assistant.congratulate.TabClickListener
import app.ai.picker.AiTab
import app.ai.picker.CongratulationLevel
import app.ai.picker.PickerHolder
import ai.assistant.presenter.AiAssistantCongratulateTabPresenter
import ai.assistant.presenter.BaseTabPresenter
import app.style.BottomSpacingDecoration
import app.style.ButtonsAdapter
import app.style.LottieStatusAdapter
import app.style.RetryVisibilityChanged
import app.style.SeparatorDecoration
import app.style.StyleChanged
import app.style.ToneChanged
import app.assistant.tab.TabClickListener as BackClickListener
import app.assistant.tab.CongratulateTabContract
import app.assistant.tab.CongratulationToneAdapter
import app.assistant.tab.TabActionCallback
import app.assistant.tab.TabIndexCallback
import app.ui4.ThemeConfig
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone
import app.ui.view.ViewBinder
import app.function.Callback

class AiAssistantCongratulateTabViewImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionCallback, CongratulateTabContract {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the root and the four required views in constructor order: second is the back button,
     * third the tutorial stub, fourth the list and fifth the title text; the code reaches them by
     * these positions.
     */
    @JvmField
    val binding: ViewBinder
    /**
     * First adapter in the ConcatAdapter, so its status items appear above the tone row.
     */
    val adapter: LottieStatusAdapter
    /**
     * Holds at most one row, so every notify call on it uses position 0 and a count of 1; hasItem
     * and isVisible track that row.
     */
    @JvmField
    val toneAdapter: ButtonsAdapter
    /**
     * Built on first access without synchronization, so it must be used from one thread. Its views
     * field stays null until showTutorialStep inflates the stub.
     */
    private val tutorialDelegate: CongratulateTabStyler by lazy(LazyThreadSafetyMode.NONE) {
        CongratulateTabStyler(binding)
    }
    /**
     * Null when the separator drawable can't be loaded; every use goes through ?.let, so the list
     * then has no separator.
     */
    @JvmField
    val decoration: SeparatorDecoration?

    var state: ThemeConfig? = null
    /**
     * Set only when setPresenter receives an AiAssistantCongratulateTabPresenter; while it is null
     * no tutorial card is shown.
     */
    var presenter: AiAssistantCongratulateTabPresenter? = null

    init {
        // Wraps the context in the neutral button style, and the same inflater is passed to both
        // adapters, so their rows are inflated with that style too.
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme_V2_Button_Neutral))
        inflater.inflate(R.layout.ai_assistant_congratulate_tab, this)

        // Tracks the view that is looked up, so the error names the first one missing
        var missingId = R.id.backButton
        // Each failed lookup returns null from run; missingId was set just before it, so the
        // exception names the id that failed.
        val views = run {
            val button = ResultUtils.findOptionalViewAsType(this, R.id.backButton) as ImageButton?
                ?: return@run null
            missingId = R.id.ai_new_developer_settings
            val stub = ResultUtils.findOptionalViewAsType(this, R.id.ai_new_developer_settings) as ViewStub?
                ?: return@run null
            missingId = R.id.list_container
            val recyclerView = ResultUtils.findOptionalViewAsType(this, R.id.list_container) as RecyclerView?
                ?: return@run null
            missingId = R.id.previous_writing_text
            val textView = ResultUtils.findOptionalViewAsType(this, R.id.previous_writing_text) as TextView?
                ?: return@run null
            ViewBinder(this, button, stub, recyclerView, textView)
        } ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        binding = views

        // fourth is the list_container RecyclerView, as passed to the ViewBinder above.
        val recyclerView = views.fourth as RecyclerView
        adapter = LottieStatusAdapter(inflater)
        toneAdapter = ButtonsAdapter(inflater, 0)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ConcatAdapter(adapter, toneAdapter)
        // Adds bottom spacing of padding_m_xx, converted from the float dimension to whole pixels.
        recyclerView.addItemDecoration(
            BottomSpacingDecoration(context.resources.getDimension(R.dimen.padding_m_xx).toInt())
        )

        val recyclerContext = recyclerView.context
        // getDrawable may return null; then no separator is made or added.
        val drawable = DrawableResolver.getDrawable(recyclerContext, 2131230975)
        if (drawable != null) {
            // This tint only lasts until applyTheme sets decoration.divider to the theme's accent
            // colour.
            drawable.setTintList(ColorStateList.valueOf(-12303292))
            val displayMetrics = recyclerContext.resources.displayMetrics
            // Bounds are 80 by 16 dp in pixels, for example 240 by 48 px at a density of 3.
            drawable.setBounds(
                0,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, displayMetrics).toInt()
            )
        }
        val separator = drawable?.let { SeparatorDecoration(recyclerView, it) }
        if (separator != null) {
            recyclerView.addItemDecoration(separator)
        }
        // Keeps the separator so stopAnimations can detach it and applyTheme can recolour it.
        decoration = separator
    }

    /**
     * Always reports this tab as inactive.
     */
    override fun isActive(): Boolean = false

    /**
     * Does nothing; theme changes go through applyTheme instead.
     */
    override fun setTheme(theme: ThemeConfig) {
    }

    /**
     * Returns the tab to a hidden, empty state: removes the tone row and the separator, hides the
     * tutorial card, clears the status list and hides the view. setViewState shows it again.
     */
    override fun refresh() {
        stopAnimations()
        hideTutorial()
        adapter.submitList(emptyList<Any>())
        visibility = View.GONE
    }

    /**
     * The hasItem check keeps the removal notice from being sent twice for the single row.
     */
    fun stopAnimations() {
        if (toneAdapter.hasItem) {
            toneAdapter.hasItem = false
            toneAdapter.notifyItemRangeRemoved(0, 1)
        }
        decoration?.let { (binding.fourth as RecyclerView).removeItemDecoration(it) }
    }

    /**
     * Does nothing before the tutorial card exists, because styler.views is still null then.
     */
    fun hideTutorial() {
        val views = tutorialDelegate.views
        if (views != null) {
            (views.root as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * Hides the title text and the back button.
     */
    fun hideHeader() {
        (binding.fifth as TextView).visibility = View.GONE
        (binding.second as ImageButton).visibility = View.GONE
    }

    /**
     * Shows the list and submits a copy of the items, so later changes to the caller's ArrayList
     * don't reach the adapter. The Runnable, passed with the list, scrolls back to position 0.
     */
    fun showItems(items: ArrayList<Any>?) {
        val views = binding
        (views.fourth as RecyclerView).visibility = View.VISIBLE
        val callback = Runnable { (views.fourth as RecyclerView).scrollToPosition(0) }
        adapter.submitList(items?.toList(), callback)
    }

    /**
     * On the first call this inflates the stub and caches the bound views in styler.views, since a
     * ViewStub inflates only once. It also wires the skip button. Every call then sets the step's
     * texts, action listener, icon and tint.
     */
    fun showTutorialStep(step: CongratulationLevel) {
        val styler = tutorialDelegate
        val currentState = state ?: return
        val currentPresenter = presenter ?: return

        var views = styler.views
        if (views == null) {
            // host.third is treated as the tutorial ViewStub, and inflate returns the card's root
            // view.
            val view = (styler.host.third as ViewStub).inflate()
            // Tracks the view that is looked up, so the error names the first one missing
            var missingId = 2131427594
            val bound = run {
                // The Barrier and the two Flow helpers are only checked for presence and are not
                // kept in the binding.
                ResultUtils.findOptionalViewAsType(view, 2131427594) as Barrier? ?: return@run null
                missingId = 2131428289
                val actionButton = ResultUtils.findOptionalViewAsType(view, 2131428289) as MaterialButton?
                    ?: return@run null
                // The icon view may be absent; it is then null and the icon is skipped below.
                val iconView = ResultUtils.findOptionalViewAsType(view, 2131428378) as AppCompatImageView?
                missingId = 2131428509
                val skipButton = ResultUtils.findOptionalViewAsType(view, 2131428509) as MaterialButton?
                    ?: return@run null
                missingId = 2131428547
                val firstDot = ResultUtils.findOptionalViewAsType(view, 2131428547) ?: return@run null
                missingId = 2131428548
                val secondDot = ResultUtils.findOptionalViewAsType(view, 2131428548) ?: return@run null
                missingId = 2131428549
                val thirdDot = ResultUtils.findOptionalViewAsType(view, 2131428549) ?: return@run null
                missingId = 2131428550
                ResultUtils.findOptionalViewAsType(view, 2131428550) as Flow? ?: return@run null
                missingId = 2131428695
                val subtitle = ResultUtils.findOptionalViewAsType(view, 2131428695) as AppCompatTextView?
                    ?: return@run null
                missingId = 2131428704
                ResultUtils.findOptionalViewAsType(view, 2131428704) as Flow? ?: return@run null
                missingId = 2131428710
                val title = ResultUtils.findOptionalViewAsType(view, 2131428710) as AppCompatTextView?
                    ?: return@run null
                SlothBinding(
                    view as ConstraintLayout, actionButton, iconView, skipButton,
                    firstDot, secondDot, thirdDot, subtitle, title
                )
            } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Skip always sends code 0 to the presenter, while the action button sends 1 or 2
            // depending on the step.
            bound.skipButton.setOnClickListener(TabClickListener(currentPresenter, 0))
            // Colours are bound here with the current state; applyTheme binds them again when the
            // theme changes.
            styler.bindColors(bound, currentState)
            styler.views = bound
            views = bound
        }

        // Each level has its own title and subtitle string.
        val titleRes = when (step) {
            CongratulationLevel.First -> app.ai_assistant.impl.R.string.ai_congratulate_step_first_title
            CongratulationLevel.Second -> app.ai_assistant.impl.R.string.ai_congratulate_step_second_title
            CongratulationLevel.Third -> app.ai_assistant.impl.R.string.ai_congratulate_step_third_title
        }
        (views.title as AppCompatTextView).setText(titleRes)

        val subtitleRes = when (step) {
            CongratulationLevel.First -> app.ai_assistant.impl.R.string.ai_congratulate_step_first_subtitle
            CongratulationLevel.Second -> app.ai_assistant.impl.R.string.ai_congratulate_step_second_subtitle
            CongratulationLevel.Third -> app.ai_assistant.impl.R.string.ai_congratulate_step_third_subtitle
        }
        (views.subtitle as AppCompatTextView).setText(subtitleRes)

        // First and Second share the first-step button text; only Third gets its own text, content
        // description and click code.
        val buttonRes = when (step) {
            CongratulationLevel.First, CongratulationLevel.Second -> app.ai_assistant.impl.R.string.ai_congratulate_step_first_button
            CongratulationLevel.Third -> app.ai_assistant.impl.R.string.ai_congratulate_step_third_button
        }
        val actionButton = views.actionButton as MaterialButton
        actionButton.setText(buttonRes)

        val contentDescRes = when (step) {
            CongratulationLevel.First, CongratulationLevel.Second -> app.ai_assistant.impl.R.string.ai_congratulate_step_first_button_content_description
            CongratulationLevel.Third -> app.ai_assistant.impl.R.string.ai_congratulate_step_third_button_content_description
        }
        actionButton.contentDescription = styler.context.getString(contentDescRes)

        // Example: on Second the action button sends code 1, the same as on First; on Third it
        // sends 2.
        actionButton.setOnClickListener(when (step) {
            CongratulationLevel.First, CongratulationLevel.Second -> TabClickListener(currentPresenter, 1)
            CongratulationLevel.Third -> TabClickListener(currentPresenter, 2)
        })

        (views.iconView as AppCompatImageView?)?.let {
            // The icon depends on both theme lightness and step; for example, Second in a dark
            // theme uses the friendly dark icon.
            it.setImageResource(when (currentState.isLight) {
                true -> when (step) {
                    CongratulationLevel.First -> R.drawable.card_tutorial_icon_ai_light
                    CongratulationLevel.Second -> R.drawable.card_tutorial_icon_ai_friendly_light
                    CongratulationLevel.Third -> R.drawable.card_tutorial_icon_ai_congrats_light
                }
                false -> when (step) {
                    CongratulationLevel.First -> R.drawable.card_tutorial_icon_ai_dark
                    CongratulationLevel.Second -> R.drawable.card_tutorial_icon_ai_friendly_dark
                    CongratulationLevel.Third -> R.drawable.card_tutorial_icon_ai_congrats_dark
                }
            })
        }

        // After tinting, the skip button is made INVISIBLE on Third, so it keeps its space in the
        // layout. The card is then shown.
        CongratulateTabStyler.applyTabTint(views, step, currentState)

        (views.skipButton as MaterialButton).visibility = if (step == CongratulationLevel.Third) View.INVISIBLE else View.VISIBLE
        (views.root as ConstraintLayout).visibility = View.VISIBLE
    }

    override fun destroy() {
    }

    /**
     * Stores the theme first, so showTutorialStep and setUseNewColors can read it, then recolours
     * the header, the separator and both adapters.
     */
    override fun applyTheme(theme: ThemeConfig) {
        state = theme

        // The grey colour fills the back button background; the text colour below tints both the
        // title and the back icon.
        val greyResId = if (theme.isLight) {
            R.color.dylan
        } else {
            R.color.ai_threads_sidebar_dark
        }
        val greyColor = ColorResolver.resolveColor(context, greyResId)

        val textResId = if (theme.isLight) {
            R.color.system_chat_text_color_light
        } else {
            R.color.system_chat_text_color_dark
        }
        val textColor = ColorResolver.resolveColor(context, textResId)

        // The separator label and divider both take the theme's accent interval colour.
        decoration?.let { decoration ->
            val color = ColorUtils.toArgb(theme.buttons.accent.interval)
            decoration.labelPaint.setColor(color)
            decoration.divider.setTintList(ColorStateList.valueOf(color))
        }

        with(binding) {
            (fifth as TextView).setTextColor(textColor)
            val tintedStateList = ColorStateList.valueOf(greyColor)
            (second as ImageButton).apply {
                backgroundTintList = tintedStateList
                imageTintList = ColorStateList.valueOf(textColor)
            }
        }

        // Each adapter gets the theme as footer. The status rows are notified with the theme as
        // payload across all current items.
        adapter.footer = theme
        adapter.notifyItemRangeChanged(0, adapter.itemCount, theme)
        toneAdapter.footer = theme
        // The tone row is notified with a StyleChanged payload at its single position 0.
        toneAdapter.notifyItemRangeChanged(0, 1, StyleChanged(theme))

        // Re-applies the theme to the tutorial card of the current step, if it is shown
        val currentPresenter = presenter ?: return
        // Continues only if the presenter's current step is a PickerHolder and the tutorial card
        // has already been inflated.
        val step = currentPresenter.tutorialState.stepFlow.value as? PickerHolder ?: return
        // State and styler are read through the view the presenter reports, which must be an
        // AiAssistantCongratulateTabViewImpl for this cast to succeed.
        val impl = currentPresenter.tabView() as AiAssistantCongratulateTabViewImpl
        val styler = impl.tutorialDelegate
        val implState = impl.state ?: return
        val views = styler.views ?: return
        styler.bindColors(views, implState)
        // proxySelector gives the step's CongratulationLevel, which selects the tint and icon in
        // the same way as showTutorialStep.
        val level = step.proxySelector
        CongratulateTabStyler.applyTabTint(views, level, implState)
        (views.iconView as AppCompatImageView?)?.let {
            it.setImageResource(when (implState.isLight) {
                true -> when (level) {
                    CongratulationLevel.First -> R.drawable.card_tutorial_icon_ai_light
                    CongratulationLevel.Second -> R.drawable.card_tutorial_icon_ai_friendly_light
                    CongratulationLevel.Third -> R.drawable.card_tutorial_icon_ai_congrats_light
                }
                false -> when (level) {
                    CongratulationLevel.First -> R.drawable.card_tutorial_icon_ai_dark
                    CongratulationLevel.Second -> R.drawable.card_tutorial_icon_ai_friendly_dark
                    CongratulationLevel.Third -> R.drawable.card_tutorial_icon_ai_congrats_dark
                }
            })
        }
    }

    /**
     * Hides the list and shows the whole tab. The isVisible check makes sure the tone row gets its
     * visibility notice only once.
     */
    override fun setViewState(state: AiTab) {
        (binding.fourth as RecyclerView).visibility = View.GONE
        if (!toneAdapter.isVisible) {
            toneAdapter.isVisible = true
            toneAdapter.notifyItemRangeChanged(0, 1, RetryVisibilityChanged())
        }
        visibility = View.VISIBLE
    }

    /**
     * Any BaseTabPresenter receives the back, text and retry clicks. Only an
     * AiAssistantCongratulateTabPresenter also drives the tone buttons and is kept for the
     * tutorial.
     */
    override fun setPresenter(presenter: BaseTabPresenter) {
        adapter.textClickHandler = TabIndexCallback(presenter, 0)
        (binding.second as ImageButton).setOnClickListener(BackClickListener(presenter, 0))
        toneAdapter.listener = Callback(presenter::onRetryClicked)
        adapter.retryHandler = TabActionCallback(presenter, 0)

        if (presenter is AiAssistantCongratulateTabPresenter) {
            toneAdapter.holder = CongratulationToneAdapter(presenter)
            this.presenter = presenter
        }
    }

    /**
     * The identity check skips repeat updates when the same tone object is set again.
     */
    override fun setSelectedCongratulationTone(selectedTone: CongratulationTone) {
        if (toneAdapter.tone !== selectedTone) {
            toneAdapter.tone = selectedTone
            toneAdapter.notifyItemRangeChanged(0, 1, ToneChanged(selectedTone))
        }
    }

    /**
     * Rebinds every status row with the new flag, then reapplies the stored theme if there is one;
     * before applyTheme has run, only the adapter changes.
     */
    fun setUseNewColors(useNewColors: Boolean) {
        adapter.isDarkTheme = useNewColors
        adapter.notifyDataSetChanged()
        state?.let { applyTheme(it) }
    }
}
