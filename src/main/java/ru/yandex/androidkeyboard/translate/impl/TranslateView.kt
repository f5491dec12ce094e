/*
 * Builds the translation panel, which holds a text input, source and target language spinners, and
 * a result area with a copy button. The constructor inflates the layout, fills and sorts the
 * shared language list, fills both spinners with the sorted names and looks up every child view.
 * setPresenter must then wire all listeners and set layoutType. applyTheme colors the views, and
 * showTranslationPanel and resetToInput switch between the result state and the input state.
 * useSecondaryInput picks which of the two input widgets, textInput or inputField, is used for
 * focus, clearing, visibility, editorInfo and inputConnection.
 */
package ru.yandex.androidkeyboard.translate.impl


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import app.keyboard.callbacks.KeyboardCallback
import graphics.ColorUtils
import ui.controls.ClickDispatcher
import drawables.DrawableLoader
import java.util.Collections
import app.translate2.AdapterHost
import app.translate2.LanguageItem
import app.translate2.LanguageRegistry
import layouts.LayoutMode
import app.lifecycle.Destroyable2
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import app.translate.listeners.ClickListener
import app.translate.listeners.FocusListener
import app.translate.listeners.LanguageSelectListener
import app.translate.listeners.MultiTextWatcher
import app.translate.listeners.ProgressListener
import app.translate.listeners.TranslateEditorActionListener
import app.translate.listeners.TranslateFocusListener
import app.translate.listeners.TranslatePresenter
import app.util2.AndroidUtils
import ru.yandex.androidkeyboard.translate.impl.TranslateViewLookup as ViewLookup

/**
 * Панель перевода: поле ввода текста, выбор исходного и целевого языка и блок с результатом перевода.
 */
open class TranslateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, i: Int = DEFAULT_VALUE) :
    LinearLayout(context, attributeSet, i), Destroyable2, ActionCallback {

    companion object
    {
        // Default style attribute passed to LinearLayout when a caller uses one of the shorter
        // constructors.
        private const val DEFAULT_VALUE: Int = 0
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / region:             main part (lateinit & fields)
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    @JvmField
    val languages: List<LanguageItem>
    /**
     * Localized names in the same order as languages. Every item gets a collationKey in init, so
     * position N here is language N; setSourceLanguage and setTargetLanguage depend on this to map
     * a name back to a spinner position.
     */
    private val languageNames: ArrayList<String>
    @JvmField
    val textInput: KeyboardEditText
    @JvmField
    val inputField: KeyboardInputField
    private val clearButton: ImageView
    @JvmField
    val headerView: View
    @JvmField
    val dividerView: View
    @JvmField
    val sourceSpinner: Spinner
    @JvmField
    val targetSpinner: Spinner
    private val resultContainer: FrameLayout
    private val resultText: AppCompatTextView
    private val copyButton: AppCompatImageView

    /**
     * The one watcher that setPresenter adds to both inputs, kept so that destroy can remove it
     * from each.
     */
    private var textWatcher: MultiTextWatcher? = null
    /**
     * Null until the first applyTheme, which rebuilds both backgrounds on every call.
     */
    @JvmField
    var normalBackground: GradientDrawable? = null
    @JvmField
    var focusedBackground: GradientDrawable? = null

    // internal: the Java click dispatcher reads the field (a lateinit's field has the setter's visibility; setPresenter below is the public setter)
    internal lateinit var presenter: KeyboardCallback
    /**
     * Set at the end of setPresenter. While it is still null it differs from DEFAULT, so
     * showTranslationPanel and resetToInput do change the divider height.
     */
    var layoutType: LayoutMode? = null
    @JvmField
    var useSecondaryInput: Boolean = false
    /**
     * Only clearInput writes this flag, and it sets it to true before it changes the text.
     */
    var cleared: Boolean = false
    @JvmField
    var appliedStyle: ThemeConfig? = null

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / endregion:          main part
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / region:             init
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Inflates the panel's children into this view; the floating keyboard's panel inflates them for a narrow screen. */
    open fun inflateLayout() {
        // attachToRoot is true, so the inflated children become children of this LinearLayout, and
        // the requireView lookups in init search this view.
        LayoutInflater.from(context).inflate(R.layout.translate_view, this, true)
    }

    init {
        // Runs from init, so an override executes before any subclass fields are initialized and
        // must not depend on them.
        inflateLayout()

        // Список языков кэшируется в реестре; названия берутся из ресурсов, затем список сортируется
        var list = LanguageRegistry.languageList
        // The first construction fills the shared cache from LANGUAGES; later constructions reuse
        // and re-sort that same list. asList wraps the array, so sorting the list also reorders
        // LANGUAGES itself.
        if (list == null) {
            list = LanguageRegistry.LANGUAGES.asList()
            LanguageRegistry.languageList = list
        }
        for (item in list) {
            // Names are re-read from resources on every construction, so the sort below always
            // works on the current locale's strings.
            item.collationKey = context.getString(item.resId)
        }
        Collections.sort(list)
        languages = list
        languageNames = languages.run {
            val names = ArrayList<String>()
            forEach { it.collationKey?.let { name -> names.add(name) } }
            names
        }

        textInput = ViewLookup.requireView(this, R.id.translate_in) as KeyboardEditText
        inputField = ViewLookup.requireView(this, R.id.translate_in2) as KeyboardInputField
        clearButton = ViewLookup.requireView(this, R.id.translate_input_clear) as ImageView
        headerView = ViewLookup.requireView(this, R.id.translate_header)
        dividerView = ViewLookup.requireView(this, R.id.translate_divider)
        // Both spinners must implement AdapterHost, as LanguagesSpinnerImpl does; otherwise this
        // cast throws a ClassCastException.
        sourceSpinner = (ViewLookup.requireView(this, R.id.source_language_spinner) as Spinner).apply { (this as AdapterHost).setAdapter(languageNames) }
        targetSpinner = (ViewLookup.requireView(this, R.id.target_language_spinner) as Spinner).apply { (this as AdapterHost).setAdapter(languageNames) }
        resultContainer = ViewLookup.requireView(this, R.id.translation_result_container) as FrameLayout
        resultText = ViewLookup.requireView(this, R.id.translation_result) as AppCompatTextView
        copyButton = ViewLookup.requireView(this, R.id.translation_copy) as AppCompatImageView
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / endregion:          init
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun isActive(): Boolean {
        return true
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / region:             public interface
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    fun isResultVisible(): Boolean {
        return resultContainer.visibility == View.VISIBLE
    }

    /**
     * Sets the result area's height to visibleHeight plus addHeight. For example, a 300 px panel
     * with a 60 px header and addHeight 20 gives 260 px. It then hides the spinners, the clear
     * button and both inputs.
     */
    fun showTranslationPanel(addHeight: Int) {
        resultContainer.run {
            visibility = View.VISIBLE
            val params = layoutParams
            params.height = visibleHeight + addHeight
            layoutParams = params
        }

        if (layoutType != LayoutMode.DEFAULT) {
            dividerView.run {
                val params = layoutParams
                // The divider grows by addHeight on each call, so two calls without a resetToInput
                // in between add it twice. resetToInput later restores a fixed height instead of
                // subtracting.
                params.height += addHeight
                layoutParams = params
            }
        }

        sourceSpinner.visibility = View.GONE
        clearButton.visibility = View.GONE
        targetSpinner.visibility = View.GONE

        textInput.visibility = View.GONE
        inputField.visibility = View.GONE
    }

    override fun setTheme(themeConfig: ThemeConfig) {
    }

    fun setSize(width: Int, height: Int)
    {
        AndroidUtils.setHorizontalMargins(this, width, height)
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / endregion:          public interface
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / region:             ui - parts
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    fun focusActiveField() {
        // Focuses only the input that useSecondaryInput selects; the other input is left
        // untouched.
        if (useSecondaryInput)
            inputField.requestFocus()
        else
            textInput.requestFocus()
    }

    fun clearInput() {
        // Set before setText so that a text watcher holding this view can read it while the empty
        // text is delivered.
        cleared = true

        if (useSecondaryInput) inputField.setText("")
        else textInput.setText("")

        if (useSecondaryInput) inputField.clearFocus()
        else textInput.clearFocus()
    }

    fun close() {
        // Only hides the panel; the listeners stay attached until destroy.
        visibility = View.GONE
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / region:             lifecycle
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun destroy() {
        // Removes the shared watcher and the selection listeners from both inputs, and detaches
        // the clear, copy and spinner listeners. If setPresenter never ran, the watcher is still
        // null here.
        textInput.run {
            removeTextChangedListener(textWatcher)
            setSelectionChangedListener(null)
        }
        inputField.run {
            removeTextChangedListener(textWatcher)
            setSelectionChangedListener(null)
        }
        clearButton.setOnClickListener(null)
        targetSpinner.onItemSelectedListener = null
        sourceSpinner.onItemSelectedListener = null
        copyButton.setOnClickListener(null)
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / endregion:          lifecycle
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / region:             helper methods
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    val editorInfo: EditorInfo?
        get() {
            // Returns null whenever the selected input lacks focus, even if the other input is
            // focused.
            return if (useSecondaryInput) {
                if (inputField.hasFocus()) inputField.editorInfo else null
            } else if (textInput.hasFocus()) {
                textInput.editorInfo
            } else null
        }

    val inputConnection: InputConnection?
        get() {
            return if (useSecondaryInput) {
                if (inputField.hasFocus()) inputField.getInputConnection() else null
            } else if (textInput.hasFocus()) {
                textInput.getInputConnection()
            } else null
        }

    val visibleHeight: Int
        get() = height - headerView.height


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // /
    // / region:             theme
    // /
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun applyTheme(style: ThemeConfig) {
        this.appliedStyle = style
        val color = ColorUtils.toColor(style.lists.iconTint)

        clearButton.run {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
        }

        (targetSpinner as ActionCallback).applyTheme(style)
        (sourceSpinner as ActionCallback).applyTheme(style)

        dividerView.run {
            // Compact lists use the doubled margin as the divider offset, and other lists use the
            // single margin.
            translationY = resources.getDimension(if (style.lists.compact) R.dimen.common_margin_x2 else R.dimen.common_margin)
        }

        textInput.run {
            setTextColor(ColorUtils.toColor(style.lists.textColor))
            setHintTextColor(ColorUtils.toColor(style.lists.hintColor))
        }

        val radius = resources.getDimensionPixelSize(R.dimen.translate_view_background_radius)

        val normal = GradientDrawable()
        normal.setColor(ColorUtils.toColor(style.lists.normalFill))
        normal.cornerRadius = radius.toFloat()
        normalBackground = normal

        focusedBackground = GradientDrawable().apply {
            setColor(ColorUtils.toColor(style.lists.focusedFill))
            cornerRadius = radius.toFloat()
            setStroke(
                resources.getDimensionPixelSize(R.dimen.translate_view_background_stroke),
                ColorUtils.toColor(style.lists.focusedStroke),
           )
        }

        // Only textInput receives these backgrounds here, and it gets whichever one matches its
        // focus state at the moment of the call.
        textInput.background = if (textInput.hasFocus()) focusedBackground else normalBackground

        // textCursorDrawable exists only from API 29 on. Without a current cursor drawable,
        // input_carriage is loaded and tinted with the text color instead.
        if(Build.VERSION.SDK_INT >= 29) {
            val color2 = ColorUtils.toColor(style.lists.textColor)
            val drawable = textInput.textCursorDrawable ?: DrawableLoader.getDrawable(context, R.drawable.input_carriage)
            drawable?.setTint(color2)
            textInput.textCursorDrawable = drawable
        }
        dividerView.setBackgroundColor(ColorUtils.toColor(style.lists.dividerColor))

        val translateBackgroundRadius = resources.getDimensionPixelSize(R.dimen.translate_background_radius)
        resultText.background = GradientDrawable().apply {
            setColor(ColorUtils.toColor(style.lists.normalFill))
            cornerRadius = translateBackgroundRadius.toFloat()
        }
        resultText.setTextColor(ColorUtils.toColor(style.lists.textColor))

        // The copy button is tinted with the text color rather than with iconTint, which the clear
        // button uses.
        val ime = ColorStateList.valueOf(ColorUtils.toColor(style.lists.textColor))
        ImageViewCompat.setImageTintList(copyButton, ime)
    }




    // endregion

    fun resetToInput() {
        // Undoes showTranslationPanel: it clears the result text, hides the result area, resets
        // the divider to the fixed primary height and shows the spinners and the clear button
        // again.
        resultText.text = null
        resultContainer.visibility = View.GONE

        if (layoutType != LayoutMode.DEFAULT) {
            dividerView.run {
                val params = layoutParams
                params.height = resources.getDimensionPixelSize(R.dimen.views_primary_divider_height)
                layoutParams = params
            }
        }

        sourceSpinner.visibility = View.VISIBLE
        clearButton.visibility = View.VISIBLE
        targetSpinner.visibility = View.VISIBLE

        // Shows only the active input; the other one keeps the visibility that
        // showTranslationPanel gave it.
        if (useSecondaryInput) inputField.visibility = View.VISIBLE
        else textInput.visibility = View.VISIBLE
    }

    /**
     * The integer arguments in this method tell the shared listener classes apart: 0 or 1 for
     * textInput versus inputField, for source versus target spinner, and for clear versus copy
     * button.
     */
    fun setPresenter(presenter: KeyboardCallback) {
        this.presenter = presenter

        TranslateEditorActionListener(presenter, 0).run {
            textInput.setOnEditorActionListener(this)
        }

        textInput.setOnFocusChangeListener(TranslateFocusListener(this, presenter))
            TranslateEditorActionListener(presenter, 1).run {
                inputField.setOnEditorActionListener(this)
            }

        inputField.setOnFocusChangeListener(FocusListener(0, presenter))

        // Created once with index 0 and added to both inputs, so textWatcher refers to the single
        // instance that destroy later removes.
        MultiTextWatcher(this, presenter, 0).run {
            textInput.addTextChangedListener(this)
            textWatcher = this
        }

        textInput.run {
            setSelectionChangedListener(
                ProgressListener(presenter, 0),
            )
        }

        inputField.run {
            setSelectionChangedListener(ProgressListener(presenter, 1))
            addTextChangedListener(textWatcher)
        }

        // ClickDispatcher receives this view and reads the presenter field assigned just above, so
        // the order of these lines matters.
        headerView.setOnClickListener(ClickDispatcher(1, this))

        clearButton.setOnClickListener(ClickListener(presenter, 0))

        sourceSpinner.run {
            onItemSelectedListener = (
                LanguageSelectListener(
                    this@TranslateView,
                    presenter,
                    0,
                )
            )
        }

        targetSpinner.onItemSelectedListener = (
            LanguageSelectListener(
                this,
                presenter,
                1,
            )
        )

        copyButton.setOnClickListener(ClickListener(presenter, 1))

        // The presenter must also be a TranslatePresenter or this cast throws; its analytics
        // resolve the layout mode that the divider-height logic uses.
        layoutType = (presenter as TranslatePresenter).getAnalytics().resolveLayout(context).mode
    }

    fun setSourceLanguage(language: Int) {
        // Looks up the position by localized name; if the resource string is not among
        // languageNames, indexOf returns -1 and that value is passed to setSelection unchanged.
        sourceSpinner.setSelection(languageNames.indexOf(context.getString(language)))
    }

    fun setTargetLanguage(language: Int) {
        targetSpinner.setSelection(languageNames.indexOf(context.getString(language)))
    }

    fun setTranslatedText(text: String) {
        resultText.text = text
    }

    fun hasInputFocus(): Boolean {
        // Reports focus only for the input chosen by useSecondaryInput.
        return if (useSecondaryInput) inputField.hasFocus() else textInput.hasFocus()
    }
}
