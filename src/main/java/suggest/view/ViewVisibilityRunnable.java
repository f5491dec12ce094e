/*
 * Runnable whose kind decides both what target must be and what value controls. Kind 0 sets the
 * expanded state of a SuggestInputDialogView. Any other kind shows or hides a carousel holder's
 * left and right dividers together.
 */
package suggest.view;

import android.view.View;

import com.yandex.suggest.richview.adapters.holders.SsdkTurboCarouselViewHolder;
import com.yandex.suggest.utils.ViewUtils;

public final class ViewVisibilityRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean value;

    public ViewVisibilityRunnable(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SuggestInputDialogView.setDialogExpanded((SuggestInputDialogView) this.target, this.value);
                return;
            default:
                // The cast throws ClassCastException if target does not match the kind it was
                // built with.
                SsdkTurboCarouselViewHolder holder = (SsdkTurboCarouselViewHolder) this.target;
                View view = holder.leftDivider;
                boolean value = this.value;
                ViewUtils.setVisible(view, value);
                ViewUtils.setVisible(holder.rightDivider, value);
                return;
        }
    }
}
