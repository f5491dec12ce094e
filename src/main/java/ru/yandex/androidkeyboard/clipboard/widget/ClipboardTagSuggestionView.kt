package ru.yandex.androidkeyboard.clipboard.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.yandex.passport.internal.util.q_2
import graphics.ColorUtils
import ru.yandex.androidkeyboard.R
import theme.DialogState
import theming.ThemeAware

class ClipboardTagSuggestionView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ThemeAware {
  override fun applyTheme(state: DialogState) {
    val keyPressHighlight = state.keyboardColors.highlight.pressed
    val highlightTintColor = ColorUtils.toArgb(keyPressHighlight)
    val textColor = state.clipboardColors.tag.text
    setTextColor(ColorUtils.toArgb(textColor))
    // Any RuntimeException while loading the background drawable is caught here and gives null
    // instead of propagating.
    val drawable: Drawable? = try {
      q_2.O(context, R.drawable.kb_clipboard_tag_suggestion_view_background)
    } catch (e: RuntimeException) {
      null
    }
    background = drawable
    // The tint uses the keyboard's pressed-key highlight, not a clipboard color, so the tag
    // background follows key press feedback.
    background.setTint(highlightTintColor)
  }

  override fun isHighlighted() = false
  override fun onSettingsChanged(v: DialogState) {}

  fun setTagText(tag: String?) {
    text = tag
    // Rebuilt on every text change so the spoken description always matches the shown tag.
    val contentDescription = resources.getString(
      R.string.kb_content_description_clipboard_paste_tag_text, tag
    )
    setContentDescription(contentDescription)
  }
}
