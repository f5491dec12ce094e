/*
 * Shapes a view's outline in one of five ways chosen by type, taking what it needs from target.
 * Type 0 clips a CircleImageView to a circle over its centred square. Types 1 and 3 give a
 * sharp-cornered full rectangle, and type 2 rounds that rectangle with the HelpScreenContent
 * corner radius. Any other type copies the Chip's drawable outline.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.yandex.passport.internal.ui.common.web.WebErrorPresenter;
import com.yandex.passport.internal.ui.sloth.webcard.HelpScreenContent;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.material.chip.ChipDrawable;

import text.layout2.AccountManager2;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int type;
    /**
     * Its class must match type, since each branch casts it; a mismatch throws ClassCastException.
     */
    public final Object target;

    public ClipOutlineProvider(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /** The view's border rect as CircleImageView keeps it (private there): the centred square inside the padding. */
    private static android.graphics.RectF borderRect(View view) {
        int availableWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int availableHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int sideLength = Math.min(availableWidth, availableHeight);
        // Example: a 100 by 80 view with padding 10 leaves 80 by 60, so the side is 60. Then left
        // = 10 + 10 = 20, top = 10, and the square runs from 20,10 to 80,70.
        float left = view.getPaddingLeft() + (availableWidth - sideLength) / 2f;
        float top = view.getPaddingTop() + (availableHeight - sideLength) / 2f;
        return new android.graphics.RectF(left, top, left + sideLength, top + sideLength);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.type) {
            case 0:
                CircleImageView circleImageView = (CircleImageView) this.target;
                if (circleImageView.isDisableCircularTransformation()) {
                    // With circular clipping turned off, the outline follows the view background
                    // instead.
                    BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // roundOut grows fractional edges outward to whole pixels, so a left of 20.5
                // becomes 20.
                borderRect(circleImageView).roundOut(rect);
                // Using half the square's width as the corner radius turns the rounded rectangle
                // into a circle.
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
            case 1:
                int width = view.getWidth();
                int height = view.getHeight();
                ((WebErrorPresenter) this.target).getClass();
                outline.setRoundRect(0, 0, width, height, 0.0f);
                return;
            case 2:
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((HelpScreenContent) this.target).cornerStyle.radius);
                return;
            case 3:
                int width2 = view.getWidth();
                int height2 = view.getHeight();
                ((AccountManager2) this.target).getClass();
                outline.setRoundRect(0, 0, width2, height2, 0.0f);
                return;
            default:
                ChipDrawable outlineDrawable = (ChipDrawable) ((Chip) this.target).getChipDrawable();
                if (outlineDrawable != null) {
                    outlineDrawable.getOutline(outline);
                    return;
                } else {
                    // Without a drawable, the outline is made fully transparent, so the chip casts
                    // no visible shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }
}
