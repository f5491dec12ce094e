package aibinding

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView

/**
 * The views of the AI assistant's texts tab, found once by AiAssistantTextsTabViewImpl. The tab
 * presenter names the empty-state parts by their role: the first card's title and text (what the
 * user struggles with), the second card's text (what the tool does), the scroll view holding both
 * cards, the suggestion list and the status line.
 */
class TextsTabBinding(
    @JvmField val titleText: AppCompatTextView,
    @JvmField val subtitleText: AppCompatTextView,
    @JvmField val firstCard: MaterialCardView,
    @JvmField val firstText: AppCompatTextView,
    @JvmField val secondText: AppCompatTextView,
    @JvmField val secondCard: MaterialCardView,
    @JvmField val closeButton: ImageButton,
    @JvmField val footer: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val secondaryButton: ImageButton,
    @JvmField val primaryButton: ImageButton,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val captionText: TextView,
    @JvmField val statusText: TextView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val footerText: AppCompatTextView,
) {
    val initialTitle: AppCompatTextView get() = titleText
    val initialIrritant: AppCompatTextView get() = firstText
    val initialSolution: AppCompatTextView get() = subtitleText
    val initialContainer: NestedScrollView get() = scrollView
    val contentList: RecyclerView get() = recyclerView
    val statusView: TextView get() = statusText

    /** The footer row, under the name the texts renderer (TextsUpdate) reads it by. */
    @JvmField val footerView: LinearLayout = footer

    /** The feedback buttons under an answer (the like is the primary one), as the feedback clicks (TextsFeedbackClickListener) name them. */
    @JvmField val likeView: ImageButton = primaryButton
    @JvmField val dislikeView: ImageButton = secondaryButton
}
