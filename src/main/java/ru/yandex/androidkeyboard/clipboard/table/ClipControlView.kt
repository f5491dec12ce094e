/*
 * A clip preview row with favourite and delete controls: it inflates its layout into itself, finds
 * the preview item, icon and label, and attaches a click listener to the whole view and to each
 * button. Text and binding go to the inner preview item, and setFavouriteEnabled keeps the
 * favourite flag, icon and label in step.
 */
package ru.yandex.androidkeyboard.clipboard.table

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import clipitem.ClipItemModel
import com.yandex.passport.internal.ui.router.ClipboardListenerDefaults
import listeners.ClipControlClickListener
import binding.ClipItemBindable
import callbacks.OnDeleteClickListener
import callbacks.OnFavouriteClickListener
import ru.yandex.androidkeyboard.R
import defaults.ClipboardActionDefaults

class ClipControlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet, 0), ClipItemBindable {

    private val item: ClipboardTableItemView
    private val favouriteIcon: AppCompatImageView
    private val favouriteText: TextView

    /**
     * Both labels are read once at construction, so toggling favourite only swaps cached strings.
     */
    private val inFavouritesText = resources.getString(R.string.kb_clipboard_in_favourites)
    private val toFavouritesText = resources.getString(R.string.kb_clipboard_to_favourites)

    var favourite = false
    /**
     * Both callbacks hold shared defaults until the owner assigns its own, and this class never
     * invokes them itself.
     */
    var onDeleteButtonClick: OnDeleteClickListener = ClipboardActionDefaults.DEFAULT_DELETE_CALLBACK
    var onFavouriteButtonClick: OnFavouriteClickListener = ClipboardListenerDefaults.DEFAULT_FAVOURITE_CALLBACK

    init {
        LayoutInflater.from(context).inflate(R.layout.kb_clipboard_clip_control_layout, this, true)
        val deleteButton: View = findViewById(R.id.kb_clipboard_delete_clip)
        val favouriteButton: View = findViewById(R.id.kb_clipboard_add_to_favourites)
        favouriteIcon = requireViewById(R.id.kb_clipboard_add_to_favourites_icon)
        favouriteText = requireViewById(R.id.kb_clipboard_add_to_favourites_text)
        item = requireViewById(R.id.kb_clipboard_item_control_view_item_preview)

        // The same listener type serves all three targets, and the index tells them apart: 0 for
        // the whole view, 1 for favourite and 2 for delete.
        setOnClickListener(ClipControlClickListener(this,0))
        favouriteButton.setOnClickListener(ClipControlClickListener(this, 1))
        deleteButton.setOnClickListener(ClipControlClickListener(this, 2))
    }

    /**
     * Caps the preview at two lines with a trailing ellipsis before handing the text to the inner
     * item.
     */
    fun setText(text: CharSequence?) {
        this.item.apply {
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.maxLines = 2
            setText(text)
        }
    }

    override fun isSwipeable() = false

    override fun bind(clipItem: ClipItemModel) {
        item.bind(clipItem)
    }

    /**
     * Only updates the flag and visuals: true shows the in-favourites icon and label, and false
     * shows the to-favourites ones.
     */
    fun setFavouriteEnabled(enabled: Boolean) {
        favourite = enabled
        if (enabled) {
            favouriteIcon.setImageResource(R.drawable.kb_clipboard_in_favourites)
            favouriteText.text = inFavouritesText
        } else {
            favouriteIcon.setImageResource(R.drawable.kb_clipboard_to_favourites)
            favouriteText.text = toFavouritesText
        }
    }

    override fun unbind(clipItem: ClipItemModel) {
    }

    companion object {

        @JvmField
        val DEFAULT_INDEX = 0
    }
}
