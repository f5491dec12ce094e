package progress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of one loading/status row of the styles list (app.style.ProgressStatusAdapter's layout,
 * held by LoadingViewHolder), in the order the adapter finds them by id: the card with its title,
 * the progress indicator, the icon with its label, the caption and the retry button, and the
 * overlay shown over the card.
 */
public final class ProgressBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout content;
    public final MaterialButton button;
    public final AppCompatTextView title;
    public final LinearLayout iconRow;
    public final ImageView icon;
    public final AppCompatTextView label;
    public final ProgressBar indicator;
    public final FrameLayout overlay;
    public final AppCompatTextView caption;
    public final MaterialCardView card;
    // The rows as the styles list's adapter (app.style.ProgressStatusAdapter) shows them: the answer text in the card,
    // the loading row (the progress overlay), the placeholder row (text and button) and the error row (icon and label).
    public final AppCompatTextView textView;
    public final FrameLayout progressLayout;
    public final LinearLayout retryLayout;
    public final LinearLayout emptyLayout;

    public ProgressBinding(FrameLayout root, LinearLayout content, MaterialButton button, AppCompatTextView title,
            LinearLayout iconRow, ImageView icon, AppCompatTextView label, ProgressBar indicator, FrameLayout overlay,
            AppCompatTextView caption, MaterialCardView card) {
        this.root = root;
        this.content = content;
        this.button = button;
        this.title = title;
        this.iconRow = iconRow;
        this.icon = icon;
        this.label = label;
        this.indicator = indicator;
        this.overlay = overlay;
        this.caption = caption;
        this.card = card;
        this.textView = caption;
        this.progressLayout = overlay;
        this.retryLayout = content;
        this.emptyLayout = iconRow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
