/*
 * Provides a themed text search field: an edit text plus a clickable container holding a label and
 * a divider. applyTheme colours the background, hint, text and cursor from the theme's padding
 * values, and the container, label and divider from its motion colours. setPresenter connects
 * editor actions, selection changes, text edits and container clicks to one AliceSuggestHandler.
 * The remaining methods expose the edit text's editor info, content and input connection, while
 * setText and setFocused drive it from outside.
 */
package ru.yandex.androidkeyboard.alice.search


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ActionCallback
import app.translate.listeners.MultiTextWatcher
import app.ui.support.ActionClickListener
import app.ui4.ThemeConfig
import com.yandex.passport.internal.util.r_2
import androidx.appcompat.view.ContextThemeWrapper as d_2
import graphics.ColorUtils as H_2
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import searchviews.RequestConfig0
import ui.suggest2.AliceSuggestHandler
import ui.suggest2.SearchEditorActionListener

class AliceSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ActionCallback {

    @JvmField
    val binding: RequestConfig0

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun applyTheme(themeConfig: ThemeConfig) {
        val motion = themeConfig.motion
        // The background tint, hint colour and text colour come from paddingStart, paddingTop and
        // paddingEnd in that order. The text colour is also reused for the cursor.
        setBackgroundTintList(ColorStateList.valueOf(H_2.F(themeConfig.paddingStart)))
        val editText = binding.input as KeyboardEditText
        editText.setHintTextColor(H_2.F(themeConfig.paddingTop))
        val tint = H_2.F(themeConfig.paddingEnd)
        editText.setTextColor(tint)
        // setTextCursorDrawable only exists from API 29 onward, so on older versions the cursor
        // keeps its default look.
        if (Build.VERSION.SDK_INT >= 29) {
            val textCursorDrawable = editText.getTextCursorDrawable()
            // If there is no cursor drawable yet, the text_cursor resource is loaded and tinted.
            // If it cannot be loaded, the cursor is left as it is.
            if (textCursorDrawable == null) {
                val load = AppCompatResources.getDrawable(editText.getContext(), R.drawable.text_cursor)
                if (load != null) {
                    load.setTint(tint)
                    editText.setTextCursorDrawable(load)
                }
            } else {
                textCursorDrawable.setTint(tint)
                // The drawable is set back after tinting so that the edit text picks up the tinted
                // version.
                editText.setTextCursorDrawable(textCursorDrawable)
            }
        }
        // The second motion colour tints the container, and the third colours both the label text
        // and the divider. This is the same pairing ZalvaDexView's first design uses.
        with(motion.colors) {
            (this@AliceSearchView.binding.container as Flow).backgroundTintList = ColorStateList.valueOf(H_2.F(this.second))
            val valueOf = ColorStateList.valueOf(H_2.F(this.third))
            (this@AliceSearchView.binding.label as AppCompatTextView).setTextColor(valueOf)
            (this@AliceSearchView.binding.divider as View).backgroundTintList = valueOf
        }
    }

    override fun setTheme(themeConfig: ThemeConfig) {}

    override fun isActive(): Boolean = false

    internal fun getEditorInfo(): EditorInfo = (binding.input as KeyboardEditText).getEditorInfo()

    /**
     * Returns null when the edit text has no Editable; otherwise returns its current content as a
     * String.
     */
    @JvmName("getInput\$search_release")
    internal fun getInput(): String? = (binding.input as KeyboardEditText).getText()?.toString()

    /**
     * The result can be null, so callers must check it before use.
     */
    internal fun getInputConnection(): InputConnection? {
        return (binding.input as KeyboardEditText).getInputConnection()
    }

    /**
     * Passing false only hides the cursor and does not clear focus. Passing true both shows the
     * cursor and requests focus.
     */
    fun setFocused(focused: Boolean) {
        val editText: KeyboardEditText = binding.input as KeyboardEditText
        editText.setCursorVisible(focused)
        if (focused) {
            editText.requestFocus()
        }
    }

    /**
     * Call this once per view. The text watcher is added rather than replaced, so each further
     * call would make every edit reach the presenter one more time. The other listeners are simply
     * replaced.
     */
    @JvmName("setPresenter\$search_release")
    internal fun setPresenter(presenter: AliceSuggestHandler) {
        with(binding) {
            val editText: KeyboardEditText = input as KeyboardEditText
            editText.setOnEditorActionListener(SearchEditorActionListener(presenter, this@AliceSearchView))
            // Selection changes are forwarded to the presenter's onSizeChanged.
            editText.setSelectionChangedListener(presenter::onSizeChanged)
            editText.addTextChangedListener(
                MultiTextWatcher(presenter, editText, 3)
            )
            (container as Flow).setOnClickListener(ActionClickListener(12, presenter, this@AliceSearchView))
        }
    }

    fun setText(text: String) {
        val editText: KeyboardEditText = this.binding.input as KeyboardEditText
        // Skipping identical text avoids firing the text watchers, including the presenter's, and
        // avoids moving the cursor for nothing.
        if (editText.getText().toString() == text) return
        editText.setText(text)
        // Puts the cursor at the end of the text; for example, after setText("abc") it sits at
        // index 3.
        editText.setSelection(text.length)
    }

    init {
        val dm = getResources().displayMetrics
        setBackgroundResource(R.drawable.w_s)
        // Top and bottom padding of 4dp each, truncated to whole pixels: 11 px at density 2.75.
        val paddingVer = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, dm).toInt()
        setPadding(getPaddingLeft(), paddingVer, getPaddingRight(), paddingVer)
        // Inflated with the Mulca3_Theme_R theme and attached to this layout, so the lookups below
        // search its children.
        val layoutInflater = LayoutInflater.from(d_2(getContext(), R.style.Mulca3_Theme_R))
        layoutInflater.inflate(R.layout.car_alice_text_search_view, this)
        // Any lookup that yields null throws a NullPointerException naming the missing resource.
        val input: KeyboardEditText = r_2.t(this, R.id.suggestsEditText)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.suggestsEditText))
        val container: Flow = r_2.t(this, R.id.suggestsContainer)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.suggestsContainer))
        val divider: View = r_2.t(this, R.id.suggestsDivider)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.suggestsDivider))
        val label: AppCompatTextView = r_2.t(this, R.id.suggestsLabel)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.suggestsLabel))
        // applyTheme, setPresenter and the accessors cast these views back by field name, so each
        // field must hold the type its cast expects.
        binding = RequestConfig0(input, container, divider, label)
    }
}
