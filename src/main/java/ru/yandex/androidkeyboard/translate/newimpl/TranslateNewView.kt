/*
 * Inline translator input bar: a text field plus clear, language-picker and back controls that
 * forward user actions to a TranslatePresenter. The init block inflates the layout, looks up its
 * views and applies fixed colors. setPresenter then attaches listeners that call the presenter,
 * and destroy detaches them and drops the presenter reference. Text changes reach the presenter as
 * the full current string from getText.
 */
package ru.yandex.androidkeyboard.translate.newimpl

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.passport.internal.ui.social.a_2
import keyboardpanel.TranslateView
import metrics.ViewMetrics
import palette.ThemeState
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import theming.ThemeListener
import tint.ImageTintHelper
import translator.TranslatePresenter

class TranslateNewView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0),
    TranslateView,
    ThemeListener {
    private val clearButton: AppCompatImageView
    private val sourceLanguageView: TextView
    private val targetLanguageView: TextView
    private val inputEditText: KeyboardEditText
    private val backArrow: AppCompatImageView
    private val selectLangsReference: View

    private var presenter: TranslatePresenter? = null

    /**
     * Unlike the language selection view, this bar is not an overlay. It ignores theme callbacks,
     * so its colors stay as set in init.
     */
    override fun isOverlay(): Boolean = false
    override fun onThemeChanged(state: ThemeState) {}
    override fun onThemeUpdated(state: ThemeState) {}
    fun getEditorInfo(): EditorInfo = inputEditText.editorInfo
    fun getInputConnection(): InputConnection = inputEditText.inputConnection
    /**
     * Null text is read as an empty string, so this method never returns null.
     */
    fun getText(): String = (inputEditText.text ?: "").toString()
    fun getVisibleHeight(): Int = ViewMetrics.getVisibleHeight(this)

    override fun destroy() {
        presenter = null
        with(inputEditText) {
            setOnEditorActionListener(null)
            removeTextChangedListener(textWatcher)
            setSelectionChangedListener(null)
        }
        clearButton.setOnClickListener(null)
        sourceLanguageView.setOnClickListener(null)
        backArrow.setOnClickListener(null)
        selectLangsReference.setOnClickListener(null)
    }

    fun setPresenter(presenter: TranslatePresenter) {
        this.presenter = presenter

        // The editor-action and selection callbacks hold the presenter passed in here. The back
        // arrow and the text watcher read the field instead, so they do nothing while it is null.
        inputEditText.setOnEditorActionListener { _, actionId, event -> presenter.onEditorAction(actionId, event) }
        inputEditText.addTextChangedListener(textWatcher)
        inputEditText.setSelectionChangedListener(presenter::setCandidateViewRequired)

        clearButton.setOnClickListener {
            // Setting empty text changes the field's content, so the text watcher fires and the
            // presenter receives an empty input.
            inputEditText.setText("")
        }
        selectLangsReference.setOnClickListener {
            presenter.onLanguagesClick()
        }
        backArrow.setOnClickListener {
            this.presenter?.closeWithAnimation()
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this watcher exists before init and
     * setPresenter use it. Its lambda reads presenter at call time, so nothing is sent before
     * setPresenter or after destroy.
     */
    private val textWatcher = a_2 { presenter?.updateInput(getText()) }

    init {
        // Inflating with attachToRoot set to true adds the layout to this view. That must happen
        // before any of the findViewById lookups that follow.
        LayoutInflater.from(context).inflate(R.layout.kb_translator_new_layout, this, true)
        clearButton = findViewById(R.id.kb_translator_new_clear_imageview)
        sourceLanguageView = findViewById(R.id.kb_translator_new_inputview_source_language)
        targetLanguageView = findViewById(R.id.kb_translator_new_inputview_target_language)
        inputEditText = findViewById(R.id.kb_translator_new_inputview_edit_text)
        findViewById<AppCompatImageView>(R.id.kb_translator_new_icon_languages_switch)
        backArrow = findViewById(R.id.kb_translator_new_back_arrow)
        selectLangsReference = findViewById(R.id.kb_translator_new_select_langs_reference)
        setBackgroundColor(0xFFEAEEF1.toInt())
        ImageTintHelper.setImageTint(backArrow, ColorStateList.valueOf(Color.BLACK))
    }
}
