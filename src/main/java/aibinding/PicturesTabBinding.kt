package aibinding

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/**
 * The views of the AI assistant's pictures tab, found once by AiAssistantPicturesTabViewImpl in
 * the order of ai_assistant_pictures_tab_layout: the header row, the footer with its feedback
 * buttons, the loading and content areas and the four preview cards with their images.
 */
class PicturesTabBinding(
    @JvmField val closeButton: AppCompatImageButton,
    @JvmField val header: AppCompatTextView,
    @JvmField val footerLayout: LinearLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val hintText: AppCompatTextView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val contentView: FrameLayout,
    @JvmField val nextButton: ImageButton,
    @JvmField val previousButton: ImageButton,
    @JvmField val footerText: TextView,
    @JvmField val title: AppCompatTextView,
    @JvmField val errorText: AppCompatTextView,
    @JvmField val subtitle: AppCompatTextView,
    @JvmField val cardButton1: MaterialCardView,
    @JvmField val cardImage1: AppCompatImageView,
    @JvmField val cardButton2: MaterialCardView,
    @JvmField val cardImage2: AppCompatImageView,
    @JvmField val cardButton3: MaterialCardView,
    @JvmField val cardImage3: AppCompatImageView,
    @JvmField val cardButton4: MaterialCardView,
    @JvmField val cardImage4: AppCompatImageView,
) {
    /** The progress bar, under the name the pictures loaders (PicturesLoadUpdate/PicturesClearUpdate) read it by. */
    @JvmField val loadingView: ProgressBar = progressBar

    /** The footer's feedback buttons (like: the previous one, with the primary icon), as the feedback clicks (PicturesFeedbackClickListener) name them. */
    @JvmField val likeView: ImageButton = previousButton
    @JvmField val dislikeView: ImageButton = nextButton
}
