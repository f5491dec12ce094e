/*
 * Overlay panel for picking translation languages. It shows two scrolling lists, one for source
 * and one for target, with a fixed highlight band marking the chosen row, plus back, swap and
 * autodetect controls. Construction runs in declaration order: the layout is inflated, views are
 * looked up, drawables are loaded, and then each list gets its layout manager, adapter, decoration
 * and data observer. setPresenter attaches the click and scroll listeners that report choices, and
 * the presenter must also be a LanguagesPresenter. destroy removes the list listeners, decorations
 * and observers, and onThemeUpdated recolors the panel and rebuilds the autodetect switch icon.
 */
package ru.yandex.androidkeyboard.translate.newimpl

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t1_2
import drawables.DrawableTinter
import keyboardpanel.TranslateView
import palette.ThemeState
import ru.yandex.androidkeyboard.R
import selection.LanguageHelper
import selection.LanguagesAdapter
import selection.LanguagesItemDecoration
import selection.LanguagesPresenter
import selection.LanguagesScrollListener
import theming.ThemeListener
import tint.ImageTintHelper
import translator.TranslatePresenter

class TranslateSelectLanguagesView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0),
    TranslateView, ThemeListener {
    private val languageHelper: LanguageHelper = LanguageHelper(context)

    private var presenter: TranslatePresenter? = null

    /**
     * This init must stay above the findViewById property initializers further down. Kotlin runs
     * them in source order, and they need the inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.kb_translator_new_select_languages_layout, this, true)
    }

    override fun isOverlay(): Boolean = true
    override fun onThemeChanged(state: ThemeState) {}
    /**
     * The theme state is only passed on to the two adapters; every other color set here is fixed.
     */
    override fun onThemeUpdated(state: ThemeState) {
        setBackgroundColor(0xFFEAEEF1.toInt())
        // Both gradient views fade from the panel color to 0, which is fully transparent. One
        // fades from the top edge and the other from the bottom edge.
        val gradientColors = intArrayOf(0xFFEAEEF1.toInt(), 0)
        gradientTop.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
        gradientBottom.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors)

        // Tinting replaces the stored drawables. The switch icon is set again just below because
        // the composite on-icon is rebuilt from these fields on each read.
        tickDrawable = DrawableTinter.tint(tickDrawable, Color.WHITE)
        tumblerOnDrawable = DrawableTinter.tint(tumblerOnDrawable, 0xFF4E65FF.toInt())
        tumblerOffDrawable = DrawableTinter.tint(tumblerOffDrawable, 0x66000000)

        autodetectText.setTextColor(Color.BLACK)
        // The cast throws if the presenter is not a LanguagesPresenter. While no presenter is set,
        // the icon is left unchanged.
        presenter?.run { setAutodetectCheckedIcon((this as LanguagesPresenter).autodetectEnabled) }
        sourceAdapter.themeState = state
        targetAdapter.themeState = state
        selectedBackground.background =
            DrawableTinter.getTintedDrawable(context, R.drawable.kb_translator_new_inputview_background, 0xB3FFFFFF.toInt())
        ImageTintHelper.setImageTint(swapIcon, ColorStateList.valueOf(Color.BLACK))
        ImageTintHelper.setImageTint(backButton, ColorStateList.valueOf(Color.BLACK))
    }

    override fun destroy() {
        // Removes what init and setPresenter attached to each list and adapter.
        with(sourceRecycler) {
            removeOnScrollListener(sourceScrollListener)
            removeItemDecoration(sourceItemDecoration)
        }
        sourceAdapter.unregisterAdapterDataObserver(sourceAdapterObserver)

        with(targetRecycler) {
            removeOnScrollListener(targetScrollListener)
            removeItemDecoration(targetItemDecoration)
        }
        targetAdapter.unregisterAdapterDataObserver(targetAdapterObserver)
    }

    fun setPresenter(presenter: TranslatePresenter) {
        this.presenter = presenter
        // An empty listener makes the root view clickable. Taps on blank areas of this overlay are
        // consumed here instead of reaching views behind it.
        setOnClickListener {}
        backButton.setOnClickListener { presenter.onBackIconClick() }
        autodetectText.setOnClickListener {
            // A toggle updates, in order, the presenter flag, the saved preference under
            // kb_language_autodetect_state and the language store. The store is then notified and
            // reports the new state, and finally the icon is redrawn.
            val languagesPresenter = presenter as LanguagesPresenter
            val enabled = !languagesPresenter.autodetectEnabled
            languagesPresenter.autodetectEnabled = enabled
            languagesPresenter.settings.storage.getPreferences().edit()
                .putBoolean("kb_language_autodetect_state", enabled).apply()
            val languageStore = languagesPresenter.languageStore
            languageStore.autodetectEnabled = enabled
            languageStore.onAutodetectChanged()
            languageStore.reporter.reportEvent(
                com.bumptech.glide.d_2.f(
                    "translator_autodetect_toggle" to com.bumptech.glide.d_2.f("autodetect_enabled" to enabled),
                ),
            )
            setAutodetectCheckedIcon(languagesPresenter.autodetectEnabled)
        }
        swapIcon.setOnClickListener { presenter.onSwapIconClick() }
        // Shows the current autodetect state as soon as a presenter is set, without waiting for a
        // theme update.
        setAutodetectCheckedIcon((presenter as LanguagesPresenter).autodetectEnabled)
        // Scroll listeners are added only here, so scrolling reports selections only once a
        // presenter has been set.
        sourceRecycler.addOnScrollListener(sourceScrollListener)
        targetRecycler.addOnScrollListener(targetScrollListener)
    }

    /**
     * Both values read live layout positions, so they are 0 before layout. Example: list top 100,
     * highlight band from 160 to 220, list bottom 400 gives itemHeight 60 and a distance below of
     * 180.
     */
    private val itemHeight: Int
        get() = selectedBackground.top - sourceRecycler.top
    private val selectedToBottomDistance: Int
        get() = sourceRecycler.bottom - selectedBackground.bottom

    private val backButton: AppCompatImageView = findViewById(R.id.kb_translator_new_languages_back)
    private val swapIcon: AppCompatImageView = findViewById(R.id.kb_translator_new_languages_swap_icon)

    private val sourceRecycler: RecyclerView = findViewById(R.id.kb_translator_new_recycler_source_lang)
    private val targetRecycler: RecyclerView = findViewById(R.id.kb_translator_new_recycler_target_lang)

    private val selectedBackground: View = findViewById(R.id.kb_translator_new_languages_selected_background)

    private val autodetectText: TextView = findViewById(R.id.kb_translator_new_languages_autodetect)
    private val gradientTop: View = findViewById(R.id.kb_translator_new_select_langs_gradient)
    private val gradientBottom: View = findViewById(R.id.kb_translator_new_select_langs_gradient_bottom)

    /**
     * setCompoundDrawables uses each drawable's own bounds, so the intrinsic size is set first.
     * The icon is placed to the right of the text.
     */
    private fun setAutodetectCheckedIcon(checked: Boolean) {
        val newCompoundDrawable =
            if (checked) {
                tumblerOnResultDrawable
            } else {
                tumblerOffDrawable
            }
        newCompoundDrawable?.setBounds(0, 0, newCompoundDrawable.intrinsicWidth, newCompoundDrawable.intrinsicHeight)
        autodetectText.setCompoundDrawables(null, null, newCompoundDrawable, null)
    }

    private var tumblerOnDrawable = DrawableTinter.getDrawable(context, R.drawable.kb_translator_new_tumbler_on)
    private var tumblerOffDrawable = DrawableTinter.getDrawable(context, R.drawable.kb_translator_new_tumbler_off)
    private var tickDrawable = DrawableTinter.getDrawable(context, R.drawable.kb_translator_new_checkbox_tick)
    /**
     * These insets center the tick inside the on-switch. A 40-wide switch and a 20-wide tick give
     * 10 on each side, and odd differences round down, so 41 and 20 also give 10. The inset is 0
     * if either drawable is null.
     */
    private val horizontalInsetForDrawables: Int
        get() {
            return if (tumblerOnDrawable != null && tickDrawable != null) {
                (tumblerOnDrawable!!.intrinsicWidth - tickDrawable!!.intrinsicWidth) / 2
            } else {
                0
            }
        }
    private val verticalInsetForDrawables: Int
        get() {
            return if (tumblerOnDrawable != null && tickDrawable != null) {
                (tumblerOnDrawable!!.intrinsicHeight - tickDrawable!!.intrinsicHeight) / 2
            } else {
                0
            }
        }

    /**
     * A new drawable is built on each read from the current switch and tick, so it picks up their
     * latest tint. Layer 1, the tick, is inset on all four sides to center it over layer 0.
     */
    private val tumblerOnResultDrawable: LayerDrawable
        get() {
            val insetH = horizontalInsetForDrawables
            val insetV = verticalInsetForDrawables
            val layerDrawable = LayerDrawable(arrayOf(tumblerOnDrawable, tickDrawable))
            layerDrawable.setLayerInset(1, insetH, insetV, insetH, insetV)
            return layerDrawable
        }

    private val sourceLayoutManager = LinearLayoutManager(context).apply { m1(false) }
    /**
     * The adapter's position callback only scrolls the list. In this view the choice reaches the
     * presenter through the scroll listener, which reads presenter at call time and does nothing
     * while it is null.
     */
    private val sourceAdapter = LanguagesAdapter { position -> sourceRecycler.smoothScrollToPosition(position) }
    private val sourceScrollListener = LanguagesScrollListener(selectedBackground, languageHelper) { position ->
        presenter?.onSourceLanguageSelected(position)
    }
    /**
     * The decoration gets lambdas, so it reads the current geometry each time it runs, not the
     * values at construction.
     */
    private val sourceItemDecoration = LanguagesItemDecoration({ itemHeight }, { selectedToBottomDistance })
    /**
     * Registered on the adapter in the init below; its lambda makes the list recompute its item
     * decorations.
     */
    private val sourceAdapterObserver = t1_2 { sourceRecycler.invalidateItemDecorations() }

    init {
        sourceAdapter.registerAdapterDataObserver(sourceAdapterObserver)
        sourceRecycler.layoutManager = sourceLayoutManager
        sourceRecycler.adapter = sourceAdapter
        sourceRecycler.addItemDecoration(sourceItemDecoration)
    }

    /**
     * Same setup as the source list. The target decoration also measures against sourceRecycler,
     * so both lists use the same geometry.
     */
    private val targetLayoutManager = LinearLayoutManager(context).apply { m1(false) }
    private val targetAdapter = LanguagesAdapter { position -> targetRecycler.smoothScrollToPosition(position) }
    private val targetScrollListener = LanguagesScrollListener(selectedBackground, languageHelper) { position ->
        presenter?.onTargetLanguageSelected(position)
    }
    private val targetItemDecoration = LanguagesItemDecoration({ itemHeight }, { selectedToBottomDistance })
    private val targetAdapterObserver = t1_2 { targetRecycler.invalidateItemDecorations() }

    init {
        targetAdapter.registerAdapterDataObserver(targetAdapterObserver)
        targetRecycler.layoutManager = targetLayoutManager
        targetRecycler.adapter = targetAdapter
        targetRecycler.addItemDecoration(targetItemDecoration)
    }
}
