package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import ru.yandex.androidkeyboard.R

/**
 * The views of the emojify panel (fendeto_view), found once by FendetoView: the header, the
 * suggestion card with its label and icon, the progress, the three answer buttons, the two sample
 * cards with their texts and hints, and the delete / add buttons.
 */
class EmojifyViewBinding(
    @JvmField val root: LinearLayout,
    @JvmField val header: TextView,
    @JvmField val actionLabel: TextView,
    @JvmField val suggestionCard: MaterialCardView,
    @JvmField val suggestionText: TextView,
    @JvmField val suggestionLabel: TextView,
    @JvmField val leadingIcon: ImageView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val confirmButton: Button,
    @JvmField val retryButton: Button,
    @JvmField val cancelButton: Button,
    @JvmField val primaryCard: MaterialCardView,
    @JvmField val primaryTextView: TextView,
    @JvmField val secondaryLabel: TextView,
    @JvmField val secondaryCard: MaterialCardView,
    @JvmField val tertiaryText: TextView,
    @JvmField val hintLabel: TextView,
    @JvmField val emptyLabel: TextView,
    @JvmField val deleteButton: View,
    @JvmField val addButton: View,
) {
    // the names the presenter and the click listeners use: the like / dislike buttons (delete /
    // add), the empty and status views, and the spinner shown while a suggestion loads
    @JvmField val likeButton: ImageButton = deleteButton as ImageButton
    @JvmField val dislikeButton: ImageButton = addButton as ImageButton
    @JvmField val emptyView: View = emptyLabel
    @JvmField val statusText: View = suggestionLabel
    @JvmField val statusIcon: View = leadingIcon
    @JvmField val loadingView: View = root.findViewById(R.id.fendeto_loading)

    companion object {
        /** Binds the inflated fendeto_view; a missing view fails here, naming its id. */
        @JvmStatic
        fun bind(view: View): EmojifyViewBinding {
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return EmojifyViewBinding(
                view as LinearLayout,
                find(R.id.fendeto_header),
                find(R.id.fendeto_action_label),
                find(R.id.fendeto_suggestion_card),
                find(R.id.fendeto_suggestion_text),
                find(R.id.fendeto_suggestion_label),
                find(R.id.fendeto_leading_icon),
                find(R.id.fendeto_progress),
                find(R.id.fendeto_confirm_button),
                find(R.id.fendeto_retry_button),
                find(R.id.fendeto_cancel_button),
                find(R.id.fendeto_primary_card),
                find(R.id.fendeto_primary_text),
                find(R.id.fendeto_secondary_label),
                find(R.id.fendeto_secondary_card),
                find(R.id.fendeto_tertiary_text),
                find(R.id.fendeto_hint_label),
                find(R.id.fendeto_empty_label),
                find(R.id.fendeto_delete_button),
                find(R.id.fendeto_add_button),
            )
        }
    }
}
