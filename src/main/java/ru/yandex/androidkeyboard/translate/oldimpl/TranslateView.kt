/*
 * Builds the translator bar from one inflated layout: a text field, source and target language
 * spinners, and swap, close and space views. Construction finds the views and fills both spinners
 * with the same list of language display names. setPresenter then attaches listeners that send
 * user actions to the presenter, and destroy detaches them. applyTheme tints the icons, passes the
 * theme to both spinners, and either shifts views down or colours the languages background,
 * reporting a missing background view to the presenter. setSourceLang and setTargetLang select
 * spinner rows by matching display names.
 */
package ru.yandex.androidkeyboard.translate.oldimpl

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import clicks.IndexedClickListener
import colors.PaintColorUtils
import com.yandex.passport.internal.ui.domik.totp.EditorActionHandler
import com.yandex.passport.internal.ui.social.InputTextWatcher
import imageview.ImageViewTints
import languages.Language
import languages.LanguagesProvider
import languages.LanguagesSpinner
import lifecycle.Destroyable
import presenter.TranslatePresenter
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import selection.SelectionListener
import theme.ThemeListener
import themestate.ThemeState
import translator.LanguageSelectedListener
import translator.TranslateClickListener
import views.ViewFinder

internal class TranslateView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0), Destroyable, ThemeListener {

    private var initialized = false

    /**
     * Inflation must stay above the view properties: Kotlin runs initializers in source order, and
     * the requireView calls below would otherwise search an empty layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.kb_translator_layout, this, true)
    }

    private val languages: List<Language> = LanguagesProvider.getLanguages(context)
    /**
     * Languages with a null display name are dropped, so positions in this list can differ from
     * positions in languages; both spinners use this list.
     */
    private val languageNames: ArrayList<String> = languages.asSequence()
        .mapNotNull { it.displayName }
        .toCollection(ArrayList())

    private val inputEdit: KeyboardEditText =
        ViewFinder.requireView(this, R.id.kb_translate_edit_text) as KeyboardEditText
    private val swapButton: ImageView =
        ViewFinder.requireView(this, R.id.kb_translator_swap_languages_button) as ImageView
    private val closeButton: ImageView = ViewFinder.requireView(this, R.id.kb_translator_close) as ImageView
    private val spaceView: View = ViewFinder.requireView(this, R.id.kb_translator_space)
    /**
     * These three views are looked up without requiring them, so the layout may omit them;
     * applyTheme handles each one being null.
     */
    private val inputBackground: View? = findViewById(R.id.kb_translator_input_background)
    private val languagesBackground: View? = findViewById(R.id.kb_translator_languages_background)
    private val serviceIcon: View? = findViewById(R.id.kb_translator_service_icon)
    /**
     * The spinner must also implement LanguagesSpinner, or the cast throws during construction;
     * its adapter is built from languageNames here.
     */
    private val sourceSpinner: Spinner = run {
        val view = ViewFinder.requireView(this, R.id.kb_translator_source_lang) as Spinner
        (view as LanguagesSpinner).setAdapter(languageNames)
        view
    }
    private val targetSpinner: Spinner = run {
        val view = ViewFinder.requireView(this, R.id.kb_translator_target_lang) as Spinner
        (view as LanguagesSpinner).setAdapter(languageNames)
        view
    }

    private var presenter: TranslatePresenter? = null
    private var textWatcher: InputTextWatcher? = null

    /**
     * Clears each listener that setPresenter attached; the presenter field itself stays set.
     */
    override fun destroy() {
        closeButton.setOnClickListener(null)
        inputEdit.removeTextChangedListener(textWatcher)
        inputEdit.setSelectionChangedListener(null)
        swapButton.setOnClickListener(null)
        targetSpinner.onItemSelectedListener = null
        sourceSpinner.onItemSelectedListener = null
    }

    /**
     * Returns an empty string when the field has no text.
     */
    fun getText(): String = inputEdit.text?.toString() ?: ""

    fun getEditorInfo(): EditorInfo = inputEdit.editorInfo

    fun getInputConnection(): InputConnection = inputEdit.inputConnection

    /**
     * Height without the space view, e.g. a 300 px bar with a 120 px space view gives 180.
     */
    fun getVisibleHeight(): Int =
        height - spaceView.height

    fun setPresenter(presenter: TranslatePresenter) {
        this.presenter = presenter

        // Close and space use the same listener class and are told apart by the indices 0 and 1.
        closeButton.setOnClickListener(TranslateClickListener(this, 0))
        inputEdit.setOnEditorActionListener(EditorActionHandler(2, presenter))
        
        // The watcher is kept in a field so destroy can remove this exact instance.
        textWatcher = InputTextWatcher(this, presenter)
        inputEdit.addTextChangedListener(textWatcher)
        
        inputEdit.setSelectionChangedListener(SelectionListener(7, presenter))
        spaceView.setOnClickListener(TranslateClickListener(this, 1))
        swapButton.setOnClickListener(IndexedClickListener(12, presenter))

        // Source reports with index 0 and target with index 1 to the same presenter.
        sourceSpinner.onItemSelectedListener =
            LanguageSelectedListener(
                this, presenter, 0
            )
        targetSpinner.onItemSelectedListener =
            LanguageSelectedListener(
                this, presenter, 1
            )
    }

    /**
     * Icons get the theme's icon colour as a single-colour tint list; both spinners must also
     * implement ThemeListener, or the casts below throw.
     */
    override fun applyTheme(themeState: ThemeState) {
        val translatePartTheme = themeState.translateTheme
        val listBeidColor = ColorStateList.valueOf(
            PaintColorUtils.toColorInt(
                translatePartTheme.iconColor
            )
        )
        ImageViewTints.setImageTintList(swapButton, listBeidColor)
        ImageViewTints.setImageTintList(
            closeButton, ColorStateList.valueOf(
                PaintColorUtils.toColorInt(
                    translatePartTheme.iconColor
                )
            )
        )

        (targetSpinner as ThemeListener).applyTheme(themeState)
        (sourceSpinner as ThemeListener).applyTheme(themeState)

        val beidColor = ColorStateList.valueOf(
            PaintColorUtils.toColorInt(translatePartTheme.iconColor)
        )
        swapButton.imageTintList = beidColor
        closeButton.imageTintList = beidColor

        // When this check on the context is true, the close button, input field, input background
        // and service icon move down by a margin dimension, the flat variant when the theme is not
        // raised; otherwise only the languages background is coloured.
        if (com.bumptech.glide.c_2.Y(context)) {
            val darkLightModeFactor = if (translatePartTheme.isRaised) {
                R.dimen.kb_base_styles_suggest_margin_top
            } else {
                R.dimen.kb_base_styles_suggest_margin_top_flat
            }
            val factor = context.resources.getDimension(darkLightModeFactor)
            closeButton.translationY = factor
            if (null != inputBackground) {
                inputBackground.translationY = factor
            } else {
                // Tells the presenter the input background is missing; the flag says which branch
                // ran, true for the shifting one and false for the colouring one.
                presenter?.onBackgroundMissing( true)
            }
            inputEdit.translationY = factor
            serviceIcon?.translationY = factor
        } else {
            if (null != languagesBackground) {
                languagesBackground.setBackgroundColor(
                    PaintColorUtils.toColorInt(
                        translatePartTheme.backgroundColor
                    )
                )
            } else {
                presenter?.onBackgroundMissing( false)
            }
        }

    }

    override fun isOverlay(): Boolean {
        return false
    }

    override fun onThemeChanged(themeState: ThemeState) {

    }

    /**
     * key is a string resource whose text must equal a display name exactly; a name that is not in
     * the list makes indexOf return -1.
     */
    fun setSourceLang(key: Int) {
        sourceSpinner.setSelection(languageNames.indexOf(context.getString(key)))
    }

    fun setTargetLang(key: Int) {
        targetSpinner.setSelection(languageNames.indexOf(context.getString(key)))
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
