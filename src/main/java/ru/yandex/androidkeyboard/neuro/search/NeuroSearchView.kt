/*
 * Provides the neuropanel's text field: a padded, themed ConstraintLayout around an inner search
 * view whose editor info, input connection and text it exposes. setPresenter routes editor
 * actions, selection changes, text edits and clicks on flow to the presenter. setText and
 * setFocused push text and focus back into the field. applyTheme recolors background, text, hint,
 * cursor, flow, ticker and divider from ThemeData.
 */
package ru.yandex.androidkeyboard.neuro.search


import ru.yandex.androidkeyboard.R
import clicks.ClipboardListener
import listeners.TextChangeWatcher
import views.NeuroViewBinding
import themable.ThemeAware
import presenters.EditorActionListener
import presenters.SuggestPresenter
import themes.ThemeData
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import drawables.DrawableUtils
import contexts.ThemedContext
import graphics.ColorUtils

class NeuroSearchView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    defStyleRes: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ThemeAware {

    private val binding: NeuroViewBinding

    init {
        setBackgroundResource(R.drawable.background_neuropanel)
        // 4dp is converted to pixels for the current density and then truncated, e.g. 4 × 2.625 =
        // 10.5 becomes 10 px.
        val verticalPadding4dp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
        ).toInt()
        updatePadding(
            top = verticalPadding4dp,
            bottom = verticalPadding4dp
        )
        LayoutInflater.from(
            ThemedContext(context, R.style.Theme_AndroidKeyboard_Neuropanel)
        ).inflate(R.layout.neuro_view, this)
        binding = NeuroViewBinding.bind(this)
    }

    internal val editorInfo get() = binding.searchView.editorInfo

    internal val inputConnection get() = binding.searchView.inputConnection

    // Null when the search view has no text.
    internal val input get() = binding.searchView.text?.toString()

    fun setText(text: String) {
        val view = binding.searchView
        // Skipping identical text keeps the caret where it is and avoids firing the text watcher
        // added in setPresenter for a change that isn't one. New text puts the caret at its end.
        if (view.text.toString() != text) {
            view.setText(text)
            view.setSelection(text.length)
        }
    }

    // Suggest changes need no reaction here, and the view never reports being in suggest mode.
    override fun onSuggestsChanged(theme: ThemeData) = Unit

    override val isInSuggestMode: Boolean
        get() = false

    override fun applyTheme(theme: ThemeData) {
        binding.run {
            val textColor = ColorUtils.toArgb(theme.textColor)
            val editText = searchView
            this@NeuroSearchView.setBackgroundTintList(
                ColorStateList.valueOf(
                    ColorUtils.toArgb(theme.backgroundTint)
                )
            )
            editText.setHintTextColor(ColorUtils.toArgb(theme.hintColor))
            editText.setTextColor(textColor)
            // textCursorDrawable exists only from API 29, so below that the cursor keeps its
            // default color. Without a cursor drawable, the bundled edit_text_cursor is tried
            // instead, and the tinted drawable is set back on the field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (
                    editText.textCursorDrawable
                        ?: DrawableUtils.getDrawable(editText.context, R.drawable.edit_text_cursor)
                )?.let {
                    it.setTint(textColor)
                    editText.textCursorDrawable = it
                }
            }

            theme.cs.scheme.run {
                // flow gets its own tint, while the ticker text and the divider share textTint.
                flow.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.toArgb(flowTint)))
                val tintList = ColorStateList.valueOf(ColorUtils.toArgb(textTint))
                ticker.setTextColor(tintList)
                divider.setBackgroundTintList(tintList)
            }
        }
    }

    internal fun setPresenter(presenter: SuggestPresenter) {
        binding.run {
            searchView.run {
                setOnEditorActionListener(EditorActionListener(presenter, this@NeuroSearchView))
                selectionChangedListener = presenter
                addTextChangedListener(TextChangeWatcher(presenter, this, 1))
            }
        }

        binding.flow.setOnClickListener(ClipboardListener(5, presenter, this))
    }

    // Passing false only hides the cursor and leaves focus where it is; passing true also asks for
    // focus.
    fun setFocused(focused: Boolean) {
        with(binding.searchView) {
            isCursorVisible = focused
            if (focused) {
                requestFocus()
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
