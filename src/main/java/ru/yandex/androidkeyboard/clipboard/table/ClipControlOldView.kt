/*
 * Shows an expanded control for one clipboard clip: the clip's text in an embedded item view, a
 * favourite toggle and a delete button, each reporting taps through a replaceable listener. A tap
 * on the favourite area passes the opposite of the stored state. The caller decides whether to
 * apply it and must call setFavouriteEnabled, which updates the icon, the title and the flag. Taps
 * on the frame that no child handles report a close. Theming is only forwarded to the embedded
 * item.
 */
package ru.yandex.androidkeyboard.clipboard.table

import themable.ThemeAware
import listeners.ClickListener
import listeners.FavouriteClickListener
import theme.ThemeData
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ru.yandex.androidkeyboard.clipboard.R

class ClipControlOldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_INT) : FrameLayout(context, attrs, defStyleAttr), ThemeAware {
    private val favouriteIcon: AppCompatImageView
    private val titleView: TextView
    private val itemView: ClipboardTableItemOldView
    private val favouriteText: String
    private val unfavouriteText: String
    /**
     * Changed only by setFavouriteEnabled; tapping the favourite area does not flip it.
     */
    private var isFavourite = false
    private var onFavouriteButtonClick: FavouriteClickListener?
    private var onDeleteButtonClick: ClickListener?
    private var onClose: ClickListener?

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clip_control, this, true)

        val deleteButtonView = findViewById<View>(R.id.delete_button)
        val titleWrapperView = findViewById<View>(R.id.title_wrapper)
        favouriteIcon = findViewById<AppCompatImageView>(R.id.favourite_icon)
        titleView = findViewById<TextView>(R.id.favourite_title)
        itemView = findViewById<ClipboardTableItemOldView>(R.id.clipboard_clip)
        favouriteText = getResources().getString(R.string.favourite)
        unfavouriteText = getResources().getString(R.string.unfavourite)

        // The defaults do nothing, so taps have no effect until real listeners are set; after a
        // listener is set to null, the null checks below skip the call.
        onFavouriteButtonClick = FavouriteClickListener {}
        onDeleteButtonClick = ClickListener {}
        onClose = ClickListener {}

        // The listener fields are read at tap time, so listeners set after construction are still
        // used.
        this.setOnClickListener {
            if (onClose != null) {
                onClose!!.onClick()
            }
        }
        titleWrapperView.setOnClickListener {
            if (onFavouriteButtonClick != null) {
                // Sends the requested new state, for example true when the clip is currently not a
                // favourite.
                onFavouriteButtonClick!!.onClick(!this.isFavourite)
            }
        }
        deleteButtonView.setOnClickListener {
            if (onDeleteButtonClick != null) {
                onDeleteButtonClick!!.onClick()
            }
        }
    }

    override fun isThemeIgnored(): Boolean {
        return false
    }

    override fun resetTheme(themeData: ThemeData) {
    }

    override fun applyTheme(themeData: ThemeData) {
        itemView.applyTheme(themeData)
    }

    fun getOnFavouriteButtonClick(): FavouriteClickListener? = onFavouriteButtonClick

    fun setOnFavouriteButtonClick(listener: FavouriteClickListener?) {
        this.onFavouriteButtonClick = listener
    }

    fun setFavouriteEnabled(isFavourite: Boolean) {
        this.isFavourite = isFavourite
        if (isFavourite) {
            favouriteIcon.setImageResource(R.drawable.ic_favourite)
            titleView.setText(favouriteText)
        } else {
            favouriteIcon.setImageResource(R.drawable.ic_unfavourite)
            titleView.setText(unfavouriteText)
        }
    }

    fun getOnDeleteButtonClick(): ClickListener? = onDeleteButtonClick

    fun setOnDeleteButtonClick(listener: ClickListener?) {
        this.onDeleteButtonClick = listener
    }

    fun getOnClose(): ClickListener? = onClose

    fun setOnClose(listener: ClickListener?) {
        this.onClose = listener
    }

    fun setText(text: CharSequence?) {
        // Limits the preview to two lines ending in an ellipsis; these settings stay on the shared
        // TextView for the item's later uses too.
        val textView = itemView.textView
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setMaxLines(2)
        itemView.setText(text)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
